/*
 * Tests the task that joins a voice WAV to a video. Before each test, a 1 second sine WAV and a 1
 * second black video are generated with ffmpeg, and the join helper runs the task synchronously
 * with the given voice effect. The tests cover a watermarked video with a voice that keeps its
 * speed, a voice that changes speed, and a corrupt video. Results come back through the failure
 * and succeeded fields that the task's callbacks set.
 */
package com.daltetro.heliumcore.io.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.daltetro.Ffmpeg;
import com.daltetro.heliumcore.io.ImageWatermarkFfmpegFilter;
import com.daltetro.heliumcore.io.NativeNonFatalException;
import com.daltetro.heliumcore.model.VoiceEffect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class SpecialJoinAudioToVideoAsyncTaskTest {

    private Context context;
    private File dir;
    private File wav;
    private File video;
    /**
     * Set by onFailure. It stays null when the task succeeds.
     */
    private Exception failure;
    /**
     * Set by onSuccess to whether the output file exists, so success without a file still fails
     * the tests.
     */
    private boolean succeeded;

    @Before
    public void makeInputs() throws Exception {
        // Runs task work synchronously on the calling thread. The main looper is then idled in
        // join to deliver the callbacks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        context = RuntimeEnvironment.getApplication();
        dir = context.getFilesDir();
        wav = new File(dir, "voice.wav");
        video = new File(dir, "camera.mp4");
        // A 1 second 440 Hz tone, mono at 44100 Hz, which serves as the voice track.
        Ffmpeg.run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=f=440:d=1", "-ac", "1", "-ar", "44100", wav.getPath());
        // A 1 second 320x240 black video at 25 frames per second.
        Ffmpeg.run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=black:s=320x240:r=25:d=1", "-pix_fmt", "yuv420p",
                video.getPath());
    }

    @Test
    public void watermarkedVideoJoinedWithTheVoiceGivesAnMp4WithBothStreams() throws Exception {
        File watermarked = new File(dir, "watermarked.mp4");
        new ImageWatermarkFfmpegFilter(context).execute(video, watermarked, 0);
        // The watermark sits in the bottom-right corner, 2 pixels in; its centre is orange.
        byte[] pixel = Ffmpeg.run("ffmpeg", "-i", watermarked.getPath(), "-vf", "format=rgb24,crop=1:1:238:214",
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").getBytes("ISO-8859-1");
        // In rgb24 the bytes are red, green and blue, so strong red and weak blue at that pixel
        // show the orange watermark is there.
        assertTrue((pixel[0] & 0xff) > 200 && (pixel[2] & 0xff) < 120);

        File output = join(watermarked, VoiceEffect.HELIUM);

        assertNull(failure);
        assertTrue(succeeded);
        // ffprobe prints one codec type per stream, so this output means exactly one video stream
        // followed by one audio stream.
        assertEquals("video\naudio\n", Ffmpeg.run("ffprobe", "-v", "error", "-show_entries",
                "stream=codec_type", "-of", "csv=p=0", output.getPath()));
    }

    @Test
    public void voiceThatChangesSpeedGetsItsVideoBroughtToTheSameSpeed() throws Exception {
        File output = join(video, VoiceEffect.FAST);

        assertTrue(succeeded);
        float duration = Float.parseFloat(Ffmpeg.run("ffprobe", "-v", "error", "-select_streams", "v",
                "-show_entries", "stream=duration", "-of", "csv=p=0", output.getPath()).trim());
        // The 1 second input video must come out at about 0.7 second, within 0.1, so it keeps pace
        // with the faster voice.
        assertEquals(0.7f, duration, 0.1f);
    }

    @Test
    public void ffmpegFailureReachesOnFailureWhetherOrNotTheVoiceChangesSpeed() throws Exception {
        // Overwrites the generated video with plain text so that ffmpeg cannot read it.
        try (FileWriter writer = new FileWriter(video)) {
            writer.write("not a video");
        }

        for (VoiceEffect voiceEffect : new VoiceEffect[]{VoiceEffect.HELIUM, VoiceEffect.FAST}) {
            // Cleared on each pass so the second effect's check does not see the first effect's
            // failure.
            failure = null;
            join(video, voiceEffect);

            // Both effects must report the ffmpeg failure as a NativeNonFatalException, with no
            // success.
            assertTrue(failure instanceof NativeNonFatalException);
            assertFalse(succeeded);
        }
    }

    /**
     * Every call writes to the same final.mp4. Because the executor runs synchronously, the
     * callbacks have already run when this returns.
     */
    private File join(File videoFile, VoiceEffect voiceEffect) {
        File output = new File(dir, "final.mp4");
        new SpecialJoinAudioToVideoAsyncTask(context, wav, videoFile, output, 0f, true, false,
                voiceEffect) {
            @Override
            public void onSuccess() {
                succeeded = output.exists();
            }

            @Override
            public void onFailure(Exception e) {
                failure = e;
            }
        }.execute();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the output path even when the task failed, in which case the file may not exist.
        return output;
    }
}
