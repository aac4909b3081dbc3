package com.daltetro.heliumcore.io;

/**
 * A native binary (chmod, ffmpeg) failed; the app reports it and goes on.
 */
public class NativeNonFatalException extends Exception {

    public NativeNonFatalException(String message) {
        super(message);
    }
}
