package com.daltetro.heliumcore.io.test;

import android.content.Context;

import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Report containing all tests results.
 */
public class TestReport {

    private final Context context;
    /**
     * Stored as given; results added to the map later show up in the report.
     */
    private final HashMap<Test, TestResult> testsMap;

    /**
     * Construct a TestReport object.
     *
     * @param newContext Application context for report (analytics).
     * @param newTestsMap Map with all results.
     */
    TestReport(Context newContext, HashMap<Test, TestResult> newTestsMap) {
        this.context = newContext;
        this.testsMap = newTestsMap;
    }

    /**
     * Send report to analytics.
     */
    public void sendReport() {
        Event.Builder eventBuilder = new Event.Builder()
                .name("Test Report");

        for (Test test : Test.values()) {
            // Every Test must have an entry; a missing one throws NullPointerException here.
            // printReport skips missing ones instead.
            eventBuilder.property(test.getProperty(), testsMap.get(test).getValue());
        }

        TrackingWrap.get().trackEvent(context, eventBuilder.build());
    }

    /**
     * Print report tag: TestReport.
     */
    public void printReport() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n**** TESTS ****\n");
        for (Test test : Test.values()) {
            // Tests without a result are left out of the printed report.
            if (testsMap.containsKey(test)) {
                sb.append("Test: ").append(test).append(" - ").append(testsMap.get(test).getValue());

                sb.append("\n");
            }
        }
        sb.append("\n*******************");
        Timber.i("TestReport: %s", sb.toString());
    }

    /**
     * Collects the results of the tests as they run, then builds the report.
     */
    public static class Builder {
        private final Context context;
        private final HashMap<Test, TestResult> testsMap = new HashMap<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder insertNewTest(Test test, TestResult result) {
            testsMap.put(test, result);
            return this;
        }

        public TestReport build() {
            return new TestReport(context, testsMap);
        }
    }
}
