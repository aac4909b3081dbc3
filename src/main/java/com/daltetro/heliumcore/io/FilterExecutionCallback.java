package com.daltetro.heliumcore.io;

import timber.log.Timber;

/**
 * Ends one ffmpeg run of a filter: logs success, and signals a non-zero exit as
 * NativeNonFatalException.
 */
class FilterExecutionCallback implements ShellCommand.CommandExecutedCallback {

    private final BaseFfmpegConverter converter;

    FilterExecutionCallback(BaseFfmpegConverter converter) {
        this.converter = converter;
    }

    @Override
    public void onSuccess(String output) {
        Timber.i("Ffmpeg finished on " + converter.getClass().getSimpleName());
    }

    @Override
    public void onFailure(String output, int returnCode, String err) throws NativeNonFatalException {
        throw new NativeNonFatalException("Ffmpeg failed on " + converter.getClass().getSimpleName()
                + ". Returned " + returnCode + ". Error " + err);
    }
}
