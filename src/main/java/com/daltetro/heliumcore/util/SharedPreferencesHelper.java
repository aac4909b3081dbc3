/*
 * Wraps one private preferences file, opened by name on each call, with reads that fall back to
 * false, 0 or a given default and writes committed with apply.
 */
package com.daltetro.heliumcore.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's preferences file "Helium", the one the settings screen writes too.
 */
public class SharedPreferencesHelper {

    private static final String PREFERENCES_NAME = "Helium";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Missing keys read as false, 0 or 0L, so a counter stored with saveIntValue can be
     * incremented from its first use without a check.
     */
    public static boolean getBooleanValue(Context context, String key) {
        return get(context).getBoolean(key, false);
    }

    /**
     * apply updates the in-memory values at once, so an immediate read sees them, and writes to
     * disk in the background without reporting failure.
     */
    public static void saveBooleanValue(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static int getIntValue(Context context, String key) {
        return get(context).getInt(key, 0);
    }

    public static void saveIntValue(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static long getLongValue(Context context, String key) {
        return get(context).getLong(key, 0);
    }

    public static void saveLongValue(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }

    /**
     * @return the stored text, or "" when there is none.
     */
    public static String getStringValue(Context context, String key) {
        return getStringValue(context, key, "");
    }

    public static String getStringValue(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static void saveStringValue(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }
}
