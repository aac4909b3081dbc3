/*
 * Runs two audio tasks in sequence. The first applies the helium voice to a raw microphone
 * recording, and the second wraps the result in a WAV file. The test then checks the WAV header
 * field by field and compares the processed audio with the input tone.
 */
package com.daltetro.heliumcore.io.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.daltetro.heliumcore.model.VoiceEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RawToRawWithVoiceEffectAsyncTaskTest {

    /**
     * Slot 0 receives the raw file from the voice-effect task and slot 1 the WAV file. Each is set
     * in its task's onSuccess callback.
     */
    private final File[] results = new File[2];

    @Test
    public void heliumVoiceOnTheMicrophoneRawComesOutHigherInAWav() throws Exception {
        // Makes the tasks' background work run at once on the calling thread. Their results are
        // still posted to the main looper, so each execute is followed by an idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getFilesDir();
        File raw = new File(dir, "mic.raw");
        // Half a second of a 440 Hz tone, 44100 Hz mono 16-bit.
        ByteBuffer tone = ByteBuffer.allocate(44100).order(ByteOrder.LITTLE_ENDIAN);
        // 22050 samples of 2 bytes fill the 44100-byte buffer exactly, which is 0.5 second at
        // 44100 Hz. An amplitude of 8000 stays well inside the 16-bit range.
        for (int i = 0; i < 22050; i++) {
            tone.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100)));
        }
        try (FileOutputStream output = new FileOutputStream(raw)) {
            output.write(tone.array());
        }

        new RawToRawWithVoiceEffectAsyncTask(VoiceEffect.HELIUM, raw, new File(dir, "helium.raw")) {
            @Override
            public void onSuccess(File result) {
                results[0] = result;
            }

            @Override
            public void onFailure(Exception e) {
                throw new AssertionError(e);
            }
        }.execute();
        // Delivers the first task's onSuccess before its output is handed to the second task.
        shadowOf(Looper.getMainLooper()).idle();
        new RawToWavAsyncTask(context, results[0], new File(dir, "helium.wav")) {
            @Override
            public void onSuccess(File result, int videoLength) {
                results[1] = result;
            }

            @Override
            public void onFailure(Exception e) {
                throw new AssertionError(e);
            }
        }.execute();
        shadowOf(Looper.getMainLooper()).idle();

        byte[] helium = Files.readAllBytes(results[0].toPath());
        byte[] wav = Files.readAllBytes(results[1].toPath());
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        // In the standard WAV layout, offset 4 holds the RIFF chunk size, which is the file length
        // minus the 8 bytes of the RIFF tag and the size field itself.
        assertEquals(wav.length - 8, header.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8, "US-ASCII"));
        // Offset 20 is the audio format, where 1 means PCM, and offset 22 is the channel count, 1
        // for mono.
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(44100, header.getInt(24));
        assertEquals(16, header.getShort(34));
        assertEquals("data", new String(wav, 36, 4, "US-ASCII"));
        // Offset 40 is the data size, which must equal the processed raw length, and the 44-byte
        // header is followed directly by those bytes.
        assertEquals(helium.length, header.getInt(40));
        assertEquals(44 + helium.length, wav.length);
        // Same length, as the helium voice keeps the speed, and a higher pitch: more sign changes.
        assertEquals(tone.capacity(), helium.length, 8);
        // A 440 Hz tone crosses zero twice per cycle, so 0.5 second gives about 440 sign changes.
        // The helium output must exceed about 660 of them.
        assertTrue(signChanges(helium) > 1.5 * signChanges(tone.array()));
    }

    /**
     * Counts how often consecutive little-endian 16-bit samples change sign, with zero counted as
     * non-negative. For example, the samples 100, -5 and 3 give 2 changes.
     */
    private static int signChanges(byte[] pcm) {
        ByteBuffer samples = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        int changes = 0;
        // Stepping by 2 from index 2 compares each sample with the one before it. The i < length -
        // 1 bound keeps getShort from reading past the end when the length is odd.
        for (int i = 2; i < pcm.length - 1; i += 2) {
            if ((samples.getShort(i - 2) < 0) != (samples.getShort(i) < 0)) {
                changes++;
            }
        }
        return changes;
    }
}
