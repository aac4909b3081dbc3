/*
 * Base checked exception for recoverable audio I/O errors. Its four nested subclasses name the
 * failing step: playback, starting a recording, stopping it and applying a pitch effect. Callers
 * can catch the base type for all four, or one subclass for a single step.
 */
package com.daltetro.heliumcore.io;

/**
 * The audio I/O errors the app recovers from: it logs them and shows a message.
 */
public class IONonFatalException extends Exception {

    public IONonFatalException(String message) {
        super(message);
    }

    public IONonFatalException(String message, Throwable cause) {
        super(message, cause);
    }

    public static class PlayException extends IONonFatalException {
        public PlayException(String message, Exception cause) {
            super(message, cause);
        }
    }

    public static class StartRecordException extends IONonFatalException {
        public StartRecordException(String message) {
            super(message);
        }

        public StartRecordException(String message, Exception cause) {
            super(message, cause);
        }
    }

    /**
     * Has only a message constructor, so no cause can be attached to it.
     */
    public static class StopRecordException extends IONonFatalException {
        public StopRecordException(String message) {
            super(message);
        }
    }

    public static class PitchApplicationException extends IONonFatalException {
        public PitchApplicationException(String message, Exception cause) {
            super(message, cause);
        }
    }
}
