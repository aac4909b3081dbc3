/*
 * Lists the combinations of extra shop features, each with a count. The watermark check is true
 * for the combined value and WATERMARK, and the last-position check is true only for the combined
 * value.
 */
package com.daltetro.heliumvideochanger.ui.inapp;

public enum ExtraFeatures {
    ALL_IN_ONE_AND_WATERMARK_AND_REMOVE_ADS(3),
    ALL_IN_ONE(1),
    WATERMARK(1),
    NONE(0);

    private int numExtraFeatures;
    ExtraFeatures(int numExtraFeatures) {
        this.numExtraFeatures = numExtraFeatures;
    }

    public final boolean hasWatermarkFeature() {
        return this.equals(ALL_IN_ONE_AND_WATERMARK_AND_REMOVE_ADS) || this.equals(WATERMARK);
    }

    public final boolean isOneFeatureInLastPosition() {
        return this.equals(ALL_IN_ONE_AND_WATERMARK_AND_REMOVE_ADS);
    }

    public final int getNumExtraFeatures() {
        return numExtraFeatures;
    }

}
