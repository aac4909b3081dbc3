package com.daltetro.heliumcore;

import android.content.Context;

import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumcore.util.UserInfoHelper;

/**
 * The "app of the day" promotion: users who came through the AppTurbo app (it is installed) get
 * the features unlocked once.
 */
public class AppturboUnlockTools {

    private static final String APPTURBO_PACKAGE = "com.appturbo.appturbo";
    private static final String UNLOCK_APPLIED_KEY = "appturbo_unlock_applied";

    public static boolean isAppturboUnlockable(final Context context) {
        return UserInfoHelper.isAppInstalled(context.getPackageManager(), APPTURBO_PACKAGE);
    }

    public static boolean isUnlockApplied(final Context context) {
        return SharedPreferencesHelper.getBooleanValue(context, UNLOCK_APPLIED_KEY);
    }

    public static void unlockHasBeenApplied(final Context context) {
        SharedPreferencesHelper.saveBooleanValue(context, UNLOCK_APPLIED_KEY, true);
    }
}
