/*
 * Runs ffmpeg jobs that combine a video with a separate audio file, or that retime a video. The
 * join takes the first stream of the video input and the first stream of the audio input, copies
 * the video without re-encoding, and resamples the audio to 44100 Hz. The outcome reaches the
 * caller's callback through JoinCompletionCallback, or through onTranscodeFailed if starting the
 * job throws.
 */
package com.daltetro.heliumcore.io;

import android.content.Context;

import java.io.File;

import timber.log.Timber;

public class JoinAudioToVideoConverter extends BaseFfmpegConverter {
    /**
     * Exactly zero selects the command without -itsoffset; any other value, even a tiny one,
     * selects the delayed command.
     */
    private static final float NO_DELAY = 0.0f;

    public interface VideoConversionListener extends MediaTransformationCallback {
    }

    public JoinAudioToVideoConverter(Context context) {
        super(context);
    }

    public void joinAudioToVideo(File videoFilePath, File audioFilePath, File outputPath,
            MediaTransformationCallback callback) {
        joinAudioToVideo(videoFilePath, audioFilePath, outputPath, NO_DELAY, callback);
    }

    public void joinAudioToVideo(File videoFilePath, File audioFilePath,
            File outputPath, float delay, MediaTransformationCallback callback) {

        // A missing video throws here, before any command is built, rather than reaching the
        // callback.
        if (!videoFilePath.exists()) {
            throw new RuntimeException(
                    "The video file does not exist: " + videoFilePath.getAbsolutePath());
        }

        String[] commandWithoutDelay = {"-y", "-i", videoFilePath.getAbsolutePath(),
                "-i", audioFilePath.getAbsolutePath(), "-strict", "-2", "-map", "0:0",
                "-map", "1:0", "-ar", "44100", "-c:v", "copy",  outputPath.getAbsolutePath() };

        // -itsoffset comes before the video's -i, so it shifts only the video: with delay 1.5 the
        // video starts 1.5 s after the audio. -shortest ends the output when the shorter stream
        // ends.
        String[] commandWithDelay = {"-y",
                "-itsoffset", String.valueOf(delay), "-i", videoFilePath.getAbsolutePath(),
                "-i", audioFilePath.getAbsolutePath(), "-strict", "-2", "-map", "0:0",
                "-map", "1:0", "-ar", "44100", "-c:v", "copy", "-shortest",
                outputPath.getAbsolutePath()};

        String[] commandToRun = delay != NO_DELAY ? commandWithDelay : commandWithoutDelay;

        try {
            execute(commandToRun, new JoinCompletionCallback(this, callback, outputPath));
        } catch (Exception e) {
            // The message check only chooses the log text; the callback gets the same exception
            // either way.
            if(e.getMessage() != null &&
                    e.getMessage().contains("No space left on")) {
                Timber.e(e, "No space left on device");
            } else {
                Timber.e(e, "Error joining audio to video");
            }
            callback.onTranscodeFailed(e);
        }
    }

    /**
     * Scales the video's timestamps by speedSync, so the video keeps pace with audio whose speed a
     * voice effect changed. The audio is copied as it is.
     */
    public void changeVideoSpeed(File inputPath, File outputPath, float speedSync) throws Exception {
        // For example, speedSync 2.0 doubles every timestamp, so the video plays at half speed and
        // lasts twice as long. Exceptions from execute reach the caller.
        execute(new String[]{"-y", "-i", inputPath.getAbsolutePath(), "-strict", "-2",
                "-filter:v", "setpts=" + speedSync + "*PTS", "-c:a", "copy",
                outputPath.getAbsolutePath()}, new FilterExecutionCallback(this));
    }
}
