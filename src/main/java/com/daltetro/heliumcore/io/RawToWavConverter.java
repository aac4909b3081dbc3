/*
 * Runs ffmpeg on the raw file as s16le input at 44100 Hz mono and writes the WAV file, overwriting
 * any existing one (-y). The exit code reaches the WavConversionListener rather than being thrown,
 * though starting or waiting for ffmpeg can still throw from rawToWav.
 */
package com.daltetro.heliumcore.io;

import android.content.Context;

import java.io.File;

/**
 * Wraps 44100 Hz, mono, 16-bit raw PCM in a WAV file with ffmpeg.
 */
public class RawToWavConverter extends BaseFfmpegConverter {

    public RawToWavConverter(Context context) {
        super(context);
    }

    public void rawToWav(File rawFile, File wavFile, final WavConversionListener listener)
            throws Exception {
        // bitexact leaves out ffmpeg's own tag, so the header is the plain 44 bytes.
        execute(new String[]{"-y", "-f", "s16le", "-ar", "44100", "-ac", "1",
                "-i", rawFile.getAbsolutePath(), "-fflags", "+bitexact", wavFile.getAbsolutePath()},
                new ShellCommand.CommandExecutedCallback() {
                    @Override
                    public void onSuccess(String output) {
                        // Runs after ffmpeg has exited with code zero, since ShellCommand.exec
                        // waits for the process before calling back.
                        listener.onConversionComplete();
                    }

                    @Override
                    public void onFailure(String output, int returnCode, String err) {
                        // Wraps the exit code and the error output, which exec drained on its own
                        // thread, for the listener.
                        listener.onConversionFailed(new NativeNonFatalException(
                                "Ffmpeg failed converting raw to wav. Returned " + returnCode
                                        + ". Error " + err));
                    }
                });
    }

    public interface WavConversionListener {
        void onConversionComplete();

        void onConversionFailed(Exception cause);

        void onConversionProgress(double progress);
    }
}
