package com.daltetro.heliumcore.tracking;

/**
 * Each granularity carries its step in getInterval: TWOS is 2, FIFTHS is 5, TENS is 10.
 */
public enum Tracking$RangeGranularity {
    TWOS(2),
    FIFTHS(5),
    TENS(10);

    private int interval;
    private Tracking$RangeGranularity(int interval) {
        this.interval = interval;
    }

    public final int getInterval() {
        return interval;
    }
}
