/*
 * Lists the variations an experiment can resolve to. Each variationName is compared,
 * case-sensitively, with the name Taplytics reports, and BASELINE is the fallback Experiment uses.
 */
package com.daltetro.heliumvideochanger.ab;

/**
 * The variationName matches the variation name reported by Taplytics.
 */
public enum Variation {
    BASELINE("Baseline"),
    HIDE_PADLOCKS("Hided Padlocks"),
    WARP_HAPPY("warp_happy"),
    MIRROR_TOP("mirror_top"),
    WARP_CUCUMBER("warp_cucumber"),
    MY_WORLD("My World"),
    ALL_ONLY_INAPP("all_only_inapp"),
    GROUPED_EFFECTS("grouped_effects");

    String variationName;

    Variation(String variationName) {
        this.variationName = variationName;
    }

    public final String getVariationName() {
        return variationName;
    }

}
