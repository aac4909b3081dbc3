package com.daltetro.heliumcore.io;

/**
 * The Sonic library did not load, so no voice effect can be applied.
 */
public class SonicNotInitializedNonFatalException extends Exception {

    public SonicNotInitializedNonFatalException(String message) {
        super(message);
    }
}
