// Stand-in for the Taplytics A/B-testing SDK's answer to a code experiment.
package com.taplytics.sdk;

import java.util.Map;

public interface TaplyticsCodeExperimentListener {

    void experimentVariation(String variationName, Map<String, Object> options);

    void baselineVariation(Map<String, Object> options);

    void experimentUpdated();
}
