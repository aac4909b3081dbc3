package com.daltetro.heliumcore.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Calendar;

import timber.log.Timber;

/**
 * The app's version, how many times it was used and how long ago it was installed.
 */
public class ApplicationVersionHelper {

    private static final String NUM_USES_KEY = "numUses";
    private static final String FIRST_VERSION_CODE_KEY = "firstVersionCode";
    private static final String CURRENT_VERSION_CODE_KEY = "currentVersionCode";
    private static final String LAST_TIME_OPENED_APP_KEY = "lastTimeOpenedApp";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static int getNumUses(Context context) {
        return SharedPreferencesHelper.getIntValue(context, NUM_USES_KEY);
    }

    public static void saveNewUse(Context context) {
        SharedPreferencesHelper.saveIntValue(context, NUM_USES_KEY, getNumUses(context) + 1);
    }

    public static void saveFirstVersionCode(Context context) {
        SharedPreferencesHelper.saveIntValue(context, FIRST_VERSION_CODE_KEY, getApplicationVersionCode(context));
    }

    public static void saveCurrentVersionCode(Context context) {
        SharedPreferencesHelper.saveIntValue(context, CURRENT_VERSION_CODE_KEY, getApplicationVersionCode(context));
    }

    public static void saveLastTimeOpenedApp(Context context) {
        SharedPreferencesHelper.saveLongValue(context, LAST_TIME_OPENED_APP_KEY, System.currentTimeMillis());
    }

    /**
     * @return the whole 24-hour periods since the app was installed.
     */
    public static int getDaysSinceInstalled(Context context) {
        return (int) ((System.currentTimeMillis() - getPackageInfo(context).firstInstallTime) / DAY_MILLIS);
    }

    /**
     * @return the calendar days since the app was installed: 0 on the day of the install.
     */
    public static int getNaturalDaysSinceInstalled(Context context) {
        Calendar installDay = startOfDay(getPackageInfo(context).firstInstallTime);
        Calendar today = startOfDay(System.currentTimeMillis());
        // Rounded, so a day with a daylight saving change still counts as one.
        return Math.round((today.getTimeInMillis() - installDay.getTimeInMillis()) / (float) DAY_MILLIS);
    }

    private static Calendar startOfDay(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    public static String getApplicationVersion(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getApplicationVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app always finds its own package.
            Timber.e(e, "Can't read the app's own package");
            return new PackageInfo();
        }
    }
}
