/*
 * Builds ffmpeg arguments that drop the video stream (-vn), overwrite the output (-y) and write
 * mono 44100 Hz 16-bit little-endian PCM. They run through the base converter's execute, which
 * returns only after ffmpeg exits.
 */
package com.daltetro.heliumcore.io;

import android.content.Context;

import java.io.File;

/**
 * Extracts a video's audio track into a 44100 Hz, mono, 16-bit WAV file with ffmpeg.
 */
public class AudioFromVideoSplitter extends BaseFfmpegConverter {

    public AudioFromVideoSplitter(Context context) {
        super(context);
    }

    public void splitAudioFromVideo(String videoPath, File wavFile, VideoConversionListener listener)
            throws Exception {
        execute(new String[]{"-y", "-i", videoPath, "-vn", "-ac", "1", "-ar", "44100",
                "-acodec", "pcm_s16le", wavFile.getAbsolutePath()}, new FilterExecutionCallback(this));
        // Reached only when execute returns normally, because FilterExecutionCallback throws on a
        // non-zero exit code.
        listener.onTranscodeCompleted();
    }

    public interface VideoConversionListener {
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();
    }
}
