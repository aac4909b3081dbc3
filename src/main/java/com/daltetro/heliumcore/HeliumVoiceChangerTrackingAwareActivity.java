/*
 * Base activity that sends a Google Analytics screen view on each onCreate and records app usage
 * the first time each instance starts. onCreate builds a tracker from the application's Google
 * Analytics key only when Play Services report success. It then tags the tracker with the
 * subclass's getScreenName and sends an app view. onStart calls trackAppUsage once per activity
 * instance. That method reports an install event when the stored use count is zero and stores the
 * first version code, then saves a new use and the current version code through the helper.
 */
package com.daltetro.heliumcore;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumcore.util.UserInfoHelper;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;
import com.pixable.trackingwrap.helper.TrackedActionBarActivity;

import timber.log.Timber;

public abstract class HeliumVoiceChangerTrackingAwareActivity extends TrackedActionBarActivity {

    private boolean appUsageIsTracked = false;
    private Tracker gaTracker;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Exceptions from the superclass onCreate are logged and swallowed, so the tracking setup
        // below still runs.
        try {
            super.onCreate(savedInstanceState);
        } catch (final Exception e) {
            Timber.e(e, "Error while onCreate, most likely rateMe :(");
        }

        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            // gaTracker is an instance field, so each activity instance builds its own tracker the
            // first time it is created.
            if (gaTracker == null) {
                // The cast requires the app's Application class to extend BaseApplication;
                // otherwise it throws ClassCastException.
                final String gaKey = ((BaseApplication)getApplication()).getGoogleAnalyticsConfig().getKey();
                final GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(this);
                gaTracker = googleAnalytics.newTracker(gaKey);
                // The value is in seconds, so a session ends after ten minutes without hits.
                gaTracker.setSessionTimeout(600L);
                gaTracker.enableAutoActivityTracking(true);
            }
            gaTracker.setScreenName(getScreenName());
            gaTracker.send(new HitBuilders.AppViewBuilder().build());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The flag is per instance: each newly created activity counts one use, while restarts of
        // the same instance count none.
        if (!appUsageIsTracked) {
            trackAppUsage();

            appUsageIsTracked = true;
        }
    }

    private void trackAppUsage() {
        int numUses = ApplicationVersionHelper.getNumUses(this);

        // A stored count of zero is treated as a fresh install.
        if (numUses == 0) {
            Timber.i("New install. Setting the usage count to 0");

            final PackageManager pkgManager = getPackageManager();
            TrackingWrap.get().trackEvent(this,
                                          new Event.Builder()
                                              .name("Install")
                                              .property("Has WhatsApp", String.valueOf(UserInfoHelper.isAppInstalled(pkgManager, "com.whatsapp")))
                                              .property("Has Kakao Talk", String.valueOf(UserInfoHelper.isAppInstalled(pkgManager, "com.kakao.talk")))
                                              .property("Has Chat On", String.valueOf(UserInfoHelper.isAppInstalled(pkgManager, "com.sec.chaton")))
                                              .property("Has Go SMS", String.valueOf(UserInfoHelper.isAppInstalled(pkgManager, "com.jb.gosms")))
                                              .property("Has Facebook Messenger", String.valueOf(UserInfoHelper.isAppInstalled(pkgManager, "com.facebook.orca")))
                                              .property("Has LINE", String.valueOf(UserInfoHelper.isAppInstalled(pkgManager, "jp.naver.line.android")))
                                              .property("Has Yahoo Messenger", String.valueOf(UserInfoHelper.isAppInstalled(pkgManager, "com.yahoo.mobile.client.android.im")))
                                              .property("Has Smileys For Chat", String.valueOf(UserInfoHelper.isAppInstalled(pkgManager, "com.daltetro.smileys")))
                                              .build());
            ApplicationVersionHelper.saveFirstVersionCode(this);
        } else {
            // The increment only changes the log text: a stored count of 4 logs "Usage number #5".
            numUses++;
            Timber.d("Usage number #" + numUses);
        }

        // Runs on both branches, after the install check has read the old count.
        ApplicationVersionHelper.saveNewUse(this);
        ApplicationVersionHelper.saveCurrentVersionCode(this);
    }

    /**
     * @return the name that will appear in GoogleAnalytics reports for this particular Activity.
     * Example return value: "com.mycompany.myapp.AwesomeActivity".
     */
    protected abstract String getScreenName();
}
