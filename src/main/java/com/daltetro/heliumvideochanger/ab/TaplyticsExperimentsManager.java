/*
 * Asks Taplytics, through SafeTaplytics, for the variation of each active Experiment and stores
 * the answer on that Experiment. initExperiments registers one listener per active experiment. The
 * listener maps the reported variation name onto the experiment's own variations and sets BASELINE
 * on a baseline callback. It registers again when the experiment is updated.
 */
package com.daltetro.heliumvideochanger.ab;

import com.taplytics.sdk.TaplyticsCodeExperimentListener;

import java.util.Map;

import timber.log.Timber;

/**
 * This class will init the experiments from the Taplytics configuration.
 */
public class TaplyticsExperimentsManager {
    public static void initExperiments() {
        for (Experiment experiment : Experiment.getActiveExperiments()) {
            computeExperimentVariation(experiment);
        }
    }

    static void computeExperimentVariation(final Experiment experiment) {
        try {
            SafeTaplytics.runCodeExperiment(experiment.getName(), new TaplyticsCodeExperimentListener() {
                @Override
                public final void experimentVariation(String variationName, Map<String, Object> options) {
                    for (Variation variation : experiment.getVariations()) {
                        // The match is exact and case-sensitive. For "landing effect", a reported
                        // "mirror_top" selects MIRROR_TOP, while an unknown name leaves the
                        // previous variation in place.
                        if (variation.getVariationName().equals(variationName)) {
                            experiment.setVariation(variation);
                            break;
                        }
                    }
                }

                @Override
                public final void baselineVariation(Map<String, Object> options) {
                    experiment.setVariation(Variation.BASELINE);
                }

                @Override
                public final void experimentUpdated() {
                    computeExperimentVariation(experiment);
                }
            });
            Timber.i("Experiment: " + experiment.getName() + " - Variation: " + experiment.getVariation());
        } catch (Exception e) {
            Timber.e(e, "Taplytics failure in the experiment: " + experiment.getName());
        }
    }
}
