/*
 * Tests the task that takes a video's own sound, applies a voice effect to it and joins it back. A
 * shared helper runs the task synchronously into out.mp4 and records success or the failure
 * through fields. The first test checks the streams and duration of the result, and the second
 * checks that an input without sound ends in onFailure.
 */
package com.daltetro.heliumcore.io.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.daltetro.Ffmpeg;
import com.daltetro.heliumcore.io.NativeNonFatalException;
import com.daltetro.heliumcore.model.VoiceEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoWithVoiceEffectAsyncTaskTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private Exception failure;
    private boolean succeeded;

    @Test
    public void theSoundOfAVideoIsReVoicedAndJoinedBack() throws Exception {
        File video = new File(context.getFilesDir(), "with_sound.mp4");
        // Builds a 1 second 160x120 black video with a stereo 48 kHz tone. The -shortest option
        // ends the file with the shorter of the two inputs.
        Ffmpeg.run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=black:s=160x120:d=1", "-f", "lavfi", "-i", "sine=f=440:d=1",
                "-ac", "2", "-ar", "48000", "-shortest", video.getPath());

        File out = revoice(video, VoiceEffect.FAST);

        assertTrue(succeeded);
        // ffprobe lists the stream codec types first and then the container duration, and
        // splitting on whitespace gives video, audio and the duration in that order.
        String[] probe = Ffmpeg.run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration",
                "-of", "csv=p=0", out.getPath()).trim().split("\\s+");
        assertEquals(List.of("video", "audio"), Arrays.asList(probe).subList(0, 2));
        // FAST speeds the sound up, and the pictures are kept in step with it
        assertEquals(0.7, Double.parseDouble(probe[2]), 0.15);
    }

    @Test
    public void aVideoWithoutSoundEndsInOnFailure() throws Exception {
        File video = new File(context.getFilesDir(), "silent.mp4");
        // The bundled test video is copied into files storage so the task gets a real path.
        try (InputStream asset = context.getAssets().open("test/video_test.mp4")) {
            Files.copy(asset, video.toPath());
        }

        revoice(video, VoiceEffect.HELIUM);

        // Only the failure is checked. The error message passed to onFailure is not recorded.
        assertTrue(failure instanceof NativeNonFatalException);
    }

    private File revoice(File video, VoiceEffect voice) {
        File out = new File(context.getFilesDir(), "out.mp4");
        // Running task work on the calling thread, followed by the idle below, makes the callbacks
        // run before revoice returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new VideoWithVoiceEffectAsyncTask(context, voice, video.getPath(), out) {
            @Override
            public void onSuccess() {
                succeeded = true;
            }

            @Override
            public void onFailure(Exception e, String errorMessage) {
                failure = e;
            }
        }.execute();
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }
}
