/*
 * Checks how an experiment's getVariation answers from its chosen variation and its winning one. A
 * set winner overrides the choice, and INAPP ignores the variation set on it, answering its winner
 * or else BASELINE.
 */
package com.daltetro.heliumvideochanger.ab;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class ExperimentTest {

    /**
     * The experiment constants keep their state from one test to the next, so this puts back the
     * values the tests start from, including INAPP's HIDE_PADLOCKS winner.
     */
    @After
    public void reset() {
        Experiment.IN_APP_CATALOG.setVariation(Variation.BASELINE);
        Experiment.IN_APP_CATALOG.setWinVariation(null);
        Experiment.INAPP.setWinVariation(Variation.HIDE_PADLOCKS);
    }

    @Test
    public void activeExperimentAnswersTheChosenVariationUntilAWinnerIsSet() {
        assertEquals(Variation.BASELINE, Experiment.IN_APP_CATALOG.getVariation());
        Experiment.IN_APP_CATALOG.setVariation(Variation.GROUPED_EFFECTS);
        assertEquals(Variation.GROUPED_EFFECTS, Experiment.IN_APP_CATALOG.getVariation());
        Experiment.IN_APP_CATALOG.setWinVariation(Variation.ALL_ONLY_INAPP);
        assertEquals(Variation.ALL_ONLY_INAPP, Experiment.IN_APP_CATALOG.getVariation());
    }

    @Test
    public void inactiveExperimentAnswersItsWinnerElseTheBaseline() {
        Experiment.INAPP.setVariation(Variation.MY_WORLD);
        assertEquals(Variation.HIDE_PADLOCKS, Experiment.INAPP.getVariation());
        Experiment.INAPP.setWinVariation(null);
        assertEquals(Variation.BASELINE, Experiment.INAPP.getVariation());
    }
}
