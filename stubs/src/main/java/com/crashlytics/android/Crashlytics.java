// Stand-in for the Crashlytics crash-report SDK (closed service): accepts every call and reports nothing.
package com.crashlytics.android;

import android.content.Context;

public class Crashlytics {

    public static void start(Context context) {
    }

    public static void setString(String key, String value) {
    }

    public static void setBool(String key, boolean value) {
    }

    public static void log(int priority, String tag, String message) {
    }

    public static void logException(Throwable throwable) {
    }
}
