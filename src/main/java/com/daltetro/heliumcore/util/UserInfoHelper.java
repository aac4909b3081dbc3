package com.daltetro.heliumcore.util;

import android.content.pm.PackageManager;

/**
 * Facts about the user's device that the install event reports.
 */
public class UserInfoHelper {

    public static boolean isAppInstalled(PackageManager packageManager, String packageName) {
        return ApplicationHelper.isAppInstalled(packageManager, packageName);
    }
}
