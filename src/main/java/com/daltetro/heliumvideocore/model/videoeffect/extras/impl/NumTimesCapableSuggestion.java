package com.daltetro.heliumvideocore.model.videoeffect.extras.impl;

import android.content.Context;

import com.daltetro.heliumcore.util.SharedPreferencesHelper;

/**
 * A suggestion shown at most maxNumTimes times, counted per tag in the preferences. A
 * maxNumTimes of -1 shows it every time.
 */
public abstract class NumTimesCapableSuggestion {

    private static final String NUM_TIMES_SHOWN = "numTimesShownSuggestion:";

    private final String tag;
    private final int maxNumTimes;

    public NumTimesCapableSuggestion(String tag, int maxNumTimes) {
        this.tag = tag;
        this.maxNumTimes = maxNumTimes;
    }

    public boolean shouldShowSuggestion(Context context) {
        return maxNumTimes == -1
                || SharedPreferencesHelper.getIntValue(context, NUM_TIMES_SHOWN + tag) < maxNumTimes;
    }

    public void justShownSuggestion(Context context) {
        SharedPreferencesHelper.saveIntValue(context, NUM_TIMES_SHOWN + tag,
                SharedPreferencesHelper.getIntValue(context, NUM_TIMES_SHOWN + tag) + 1);
    }
}
