package org.vinuxproject.sonic;

import com.daltetro.heliumcore.io.IONonFatalException.PitchApplicationException;
import com.daltetro.heliumcore.model.VoiceEffect;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Stand-in for the app's glue to the Sonic native library, which can't be had: applies a voice
 * effect's speed, pitch, rate and volume to 44100 Hz, mono, 16-bit raw PCM in plain Java.
 */
public class SonicUtil {

    /**
     * Length of one overlap-add grain, about 23 ms at 44100 Hz.
     */
    private static final int GRAIN = 1024;

    private SonicUtil() {
    }

    public static boolean isInitialized() {
        return true;
    }

    public static void applyPitch(VoiceEffect voiceEffect, File originalFile, File pitchedFile)
            throws PitchApplicationException {
        try {
            float[] samples = read(originalFile);
            // Resampling by pitch * rate moves every frequency by that factor; stretching by
            // pitch / speed then gives the length that speed * rate asks for.
            float[] shifted = resample(samples, voiceEffect.getPitch() * voiceEffect.getRate());
            write(pitchedFile, stretch(shifted, voiceEffect.getPitch() / voiceEffect.getSpeed()),
                    voiceEffect.getVolume());
        } catch (IOException e) {
            throw new PitchApplicationException("Failed to apply the voice effect " + voiceEffect, e);
        }
    }

    private static float[] resample(float[] in, float factor) {
        float[] out = new float[(int) (in.length / factor)];
        for (int i = 0; i < out.length; i++) {
            float position = i * factor;
            int k = Math.min((int) position, in.length - 1);
            float next = k + 1 < in.length ? in[k + 1] : in[k];
            out[i] = in[k] + (position - k) * (next - in[k]);
        }
        return out;
    }

    /**
     * Changes the length by factor and keeps the pitch: Hann-windowed grains taken from the input
     * are added at half-grain steps, which sum to a constant gain of one.
     */
    private static float[] stretch(float[] in, float factor) {
        int length = (int) (in.length * factor);
        float[] out = new float[length + GRAIN];
        for (int o = 0; o < length; o += GRAIN / 2) {
            int start = (int) (o / factor);
            for (int j = 0; j < GRAIN && start + j < in.length; j++) {
                out[o + j] += in[start + j] * (0.5f - 0.5f * (float) Math.cos(2 * Math.PI * j / GRAIN));
            }
        }
        float[] result = new float[length];
        System.arraycopy(out, 0, result, 0, length);
        return result;
    }

    private static float[] read(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
            input.readFully(bytes);
        }
        ShortBuffer shorts = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        float[] samples = new float[shorts.remaining()];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = shorts.get(i);
        }
        return samples;
    }

    private static void write(File file, float[] samples, float volume) throws IOException {
        ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (float sample : samples) {
            bytes.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample * volume)));
        }
        try (FileOutputStream output = new FileOutputStream(file)) {
            output.write(bytes.array());
        }
    }
}
