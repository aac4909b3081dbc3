package com.daltetro.heliumcore.io.test;

/**
 * Tests that we have for helium.
 */
public enum Test {
    /**
     * getProperty is used as the analytics property key in TestReport.sendReport.
     */
    SONIC("Sonic"),
    FFMPEG("Ffmpeg");

    private final String property;

    Test(String newProperty) {
        this.property = newProperty;
    }

    public final String getProperty() {
        return property;
    }
}
