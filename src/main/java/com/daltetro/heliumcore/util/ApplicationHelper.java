package com.daltetro.heliumcore.util;

import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ApplicationHelper {

    /**
     * @return whether the package is installed; false for a null or empty name, which stands for
     * "any app".
     */
    public static boolean isAppInstalled(PackageManager packageManager, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
