package com.daltetro.rateme;

import android.content.Context;

/**
 * Keeps whether the user already answered the rate-me dialog, so that it is not offered again.
 */
public class RateMeDialogTimer {

    private static final String PREFERENCES_NAME = "rateme";
    private static final String RATED_KEY = "rated";

    public static boolean wasRated(final Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean(RATED_KEY, false);
    }

    static void setRated(final Context context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putBoolean(RATED_KEY, true).apply();
    }
}
