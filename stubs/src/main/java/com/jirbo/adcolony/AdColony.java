// Stand-in for the AdColony video-ad SDK (closed service): configured, it still never has an ad.
package com.jirbo.adcolony;

import android.app.Activity;

public class AdColony {

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
    }

    public static void pause() {
    }

    public static void resume(Activity activity) {
    }
}
