package com.daltetro.heliumcore.io.test;

/**
 * Possible test results for any device test.
 */
public enum TestResult {
    /**
     * getValue is the text shown in reports and analytics, e.g. "Ok".
     */
    OK("Ok"),
    FAIL("Fail");

    private final String value;

    TestResult(String newValue) {
        this.value = newValue;
    }

    public final String getValue() {
        return value;
    }
}
