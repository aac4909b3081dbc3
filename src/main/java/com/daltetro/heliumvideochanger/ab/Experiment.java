/*
 * Defines the A/B experiments and resolves which variation the app should use. Each has a name, an
 * active flag, an optional fixed winner and its candidate variations. A remote listener stores the
 * chosen variation through setVariation. getVariation then picks, under the constant's own lock,
 * the winner if one is set, otherwise the chosen variation for an active experiment, otherwise
 * BASELINE.
 */
package com.daltetro.heliumvideochanger.ab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Experiment {
    //                     name       is_active
    INAPP("InApp", false, Variation.HIDE_PADLOCKS),
    LANDING_EFFECT("landing effect", true, null, Variation.WARP_HAPPY, Variation.MIRROR_TOP, Variation.WARP_CUCUMBER),
    TEXT_VIEW_GO_TO_GALLERY("TextView go to gallery", true, null, Variation.MY_WORLD),
    IN_APP_CATALOG("InAppCatalog", true, null, Variation.ALL_ONLY_INAPP, Variation.GROUPED_EFFECTS);

    String name;
    boolean isActive;
    Variation winVariation;
    Variation chosenVariation = Variation.BASELINE;
    List<Variation> variations = new ArrayList<Variation>();

    Experiment(String name, boolean isActive, Variation winner, Variation... variations) {
        this.name = name;
        this.isActive = isActive;
        this.winVariation = winner;
        // Arrays.asList gives a fixed-size list backed by the varargs array, so callers of
        // getVariations cannot add or remove entries.
        this.variations = Arrays.asList(variations);
    }

    public final String getName() {
        return this.name;
    }

    private boolean isActive() {
        return isActive;
    }

    public final void setVariation(Variation chosenVariation) {
        synchronized (this) {
            this.chosenVariation = chosenVariation;
        }
    }

    public final Variation getVariation() {
        synchronized (this) {
            Variation var;
            // Example: INAPP is inactive but has winner HIDE_PADLOCKS, so it returns
            // HIDE_PADLOCKS. LANDING_EFFECT is active with no winner, so it returns BASELINE until
            // setVariation is called.
            if (isActive() && !hasWinVariation()) {
                var = chosenVariation;
            } else {
                if (hasWinVariation()) {
                    var = winVariation;
                } else {
                    var = Variation.BASELINE;
                }
            }
            return var;
        }
    }

    private boolean hasWinVariation() {
        return winVariation != null;
    }

    public final void setWinVariation(Variation winVariation) {
        synchronized (this) {
            this.winVariation = winVariation;
        }
    }

    public final List<Variation> getVariations() {
        return this.variations;
    }


    /**
     * Only constants whose flag is true are returned, in declaration order, so INAPP is left out.
     */
    public static List<Experiment> getActiveExperiments() {
        ArrayList<Experiment> actives = new ArrayList<Experiment>();
        for (Experiment experiment : values()) {
            if (experiment.isActive()) {
                actives.add(experiment);
            }
        }
        return actives;
    }

}
