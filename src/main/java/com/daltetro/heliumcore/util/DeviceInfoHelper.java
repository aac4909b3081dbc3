package com.daltetro.heliumcore.util;

import android.os.Build;

/**
 * Get information about the Device
 */
public class DeviceInfoHelper {

    /**
     * Get devices information
     * @param deviceVersion If want to add the Android release version
     * @return The concat of manufacturer name and model of the device
     */
    public static String getDeviceInfo(final boolean deviceVersion) {
        String model;

        // Avoids repeating the maker when the model already starts with it; the check is
        // case-sensitive, so "samsung" does not match "Samsung…".
        if (Build.MODEL.startsWith(Build.MANUFACTURER)) {
            model = capitalize(Build.MODEL);
        } else {
            // E.g. maker "samsung", model "SM-G900F" gives "Samsung SM-G900F".
            model = capitalize(Build.MANUFACTURER) + " " + Build.MODEL;
        }

        if (deviceVersion) {
            model += " [" + Build.VERSION.RELEASE + "]";
        }

        return model;
    }

    /**
     * Put the first character to Uppercase
     * @param str The string to capitalize
     * @return The string capitalized, or an empty string for null or empty input
     */
    private static String capitalize(String str) {
        if (str == null || str.length() == 0) return "";

        char first = str.charAt(0);
        // Non-letters and already uppercase first characters come back unchanged.
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }
}
