// Stand-in for the Taplytics A/B-testing SDK (closed service): sends no events and answers every experiment with its baseline.
package com.taplytics.sdk;

import android.content.Context;

import java.util.HashMap;

public class Taplytics {

    public static void startTaplytics(Context context, String apiKey, HashMap<String, Object> options) {
    }

    public static void logEvent(String eventName) {
    }

    public static void logEvent(String eventName, Number value) {
    }

    public static void runCodeExperiment(String experimentName, TaplyticsCodeExperimentListener listener) {
        listener.baselineVariation(new HashMap<String, Object>());
    }
}
