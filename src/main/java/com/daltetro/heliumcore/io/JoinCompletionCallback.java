/*
 * Turns the outcome of one ffmpeg run for JoinAudioToVideoConverter into
 * MediaTransformationCallback calls. Unlike FilterExecutionCallback, it hands failures to the
 * callback instead of throwing them.
 */
package com.daltetro.heliumcore.io;

import java.io.File;

/**
 * Ends the ffmpeg join: completed when the output file is there, failed otherwise, with ffmpeg's
 * error output in the NativeNonFatalException.
 */
class JoinCompletionCallback implements ShellCommand.CommandExecutedCallback {

    private final JoinAudioToVideoConverter converter;
    private final MediaTransformationCallback callback;
    private final File outputPath;

    JoinCompletionCallback(JoinAudioToVideoConverter converter,
                           MediaTransformationCallback callback, File outputPath) {
        this.converter = converter;
        this.callback = callback;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess(String output) {
        // A zero exit code alone is not enough: the output file must also exist. Otherwise the
        // join is reported as failed, with the missing path in the message.
        if (outputPath.exists()) {
            callback.onTranscodeCompleted();
        } else {
            callback.onTranscodeFailed(new NativeNonFatalException(
                    "Ffmpeg wrote no " + outputPath.getAbsolutePath()));
        }
    }

    @Override
    public void onFailure(String output, int returnCode, String err) {
        // A non-zero exit reports the exit code and ffmpeg's error text. Each run thus gives the
        // callback exactly one of completed or failed.
        callback.onTranscodeFailed(new NativeNonFatalException("Ffmpeg failed on "
                + converter.getClass().getSimpleName() + ". Returned " + returnCode + ". Error " + err));
    }
}
