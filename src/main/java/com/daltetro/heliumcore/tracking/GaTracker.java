/*
 * Per-activity Google Analytics helper: onCreate builds a tracker from the application's
 * configured key when Play Services is available and sends a screen view. onStart counts one app
 * use per instance, and only for the main screen.
 */
package com.daltetro.heliumcore.tracking;

import android.app.Activity;

import com.daltetro.heliumcore.BaseApplication;
import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import timber.log.Timber;

class GaTracker {
    private Tracker gaTracker;
    /**
     * Starts false and is set after the first count, so a restarted main screen is counted once
     * per activity instance.
     */
    private boolean appUsageIsTracked;

    public GaTracker() {
        this.appUsageIsTracked = false;
    }

    void onCreate(Activity activity, String screenName) {
        // Failures, including the cast to BaseApplication, are logged and swallowed so they do not
        // stop the activity being created.
        try {
            if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {

                // Built on the first successful call only; without Play Services nothing is built
                // or sent.
                if (gaTracker == null) {
                    String key = ((BaseApplication)activity.getApplication()).getGoogleAnalyticsConfig().getKey();
                    GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(activity);
                    gaTracker = googleAnalytics.newTracker(key);
                    // Sets the period of inactivity after which a new session is created.
                    // Default is 30 minutes, now 10 minutes
                    gaTracker.setSessionTimeout(600L);
                    gaTracker.enableAutoActivityTracking(false);
                }

                gaTracker.setScreenName(screenName);
                gaTracker.send(new HitBuilders.AppViewBuilder().build());
            }

        } catch (Exception e) {
            Timber.e(e, "GA Tracking error");
        }
    }

    void onStart(Activity activity, boolean isMainScreen) {

        if (!appUsageIsTracked && isMainScreen) {
            trackAppUsage(activity);
            appUsageIsTracked = true;
        }

    }

    private void trackAppUsage(Activity activity) {
        // Track the app usage
        int usageNum = ApplicationVersionHelper.getNumUses(activity);
        // Zero stored uses marks a new install, so the first version code is saved; otherwise the
        // count is bumped only for the log line.
        if (usageNum == 0) {
            Timber.i("New install. Setting the usage count to 0");
            ApplicationVersionHelper.saveFirstVersionCode(activity);
        } else {
            usageNum++;
            Timber.v("Usage number #" + usageNum);
        }
        ApplicationVersionHelper.saveNewUse(activity);
        ApplicationVersionHelper.saveCurrentVersionCode(activity);
        ApplicationVersionHelper.saveLastTimeOpenedApp(activity);
    }
}
