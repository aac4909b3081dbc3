// Stand-in for the Unity Ads video-ad SDK (closed service): no ad is ever available.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds {

    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void setTestMode(boolean testMode) {
    }

    public static boolean canShow() {
        return false;
    }

    public static boolean canShowAds() {
        return false;
    }

    public static void setListener(IUnityAdsListener listener) {
    }

    public static void show() {
    }
}
