package com.daltetro.heliumcore.io;

/**
 * A recording ended without a single byte read.
 */
public class RecordingTooShortException extends Exception {

    public RecordingTooShortException(String message) {
        super(message);
    }
}
