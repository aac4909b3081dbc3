package com.daltetro.heliumcore.io;

/**
 * Progress, completion, cancel and failure of one media transformation.
 */
public interface MediaTransformationCallback {
    void onTranscodeProgress(double progress);

    void onTranscodeCompleted();

    void onTranscodeCanceled();

    void onTranscodeFailed(Exception exception);
}
