package com.daltetro.heliumcore.tracking;

import android.content.Context;

import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import timber.log.Timber;

/**
 * Tracking wrapper for Google Analytics.
 * This tracker is for points where we are not sure if there is an activity available to do the tracking
 */
public class GaNotificationOnlyTracker {
    /**
     * Fixed key for this tracker. GaTracker instead reads its key from BaseApplication's analytics
     * config.
     */
    public static final String TRACKER_KEY = "UA-00000000-0";

    /**
     * Created lazily on first use and then shared by every call, whatever context is passed later.
     */
    private static Tracker singletonTracker;

    /**
     * Returns a global singleton instance of the Analytics tracker.
     *
     * @return the Google Analytics tracker, or null if Play Services is not available.
     */
    private static Tracker getSingletonTracker(final Context context) {
        // The tracker is created only when Play Services reports SUCCESS. Until then it stays
        // null, creation is retried on every call, and callers must handle null.
        if (singletonTracker == null &&
                GooglePlayServicesUtil.isGooglePlayServicesAvailable(context)
                        == ConnectionResult.SUCCESS) {
            GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
            singletonTracker = googleAnalytics.newTracker(TRACKER_KEY);
            // Auto activity tracking is off, so this tracker only sends the explicit notification
            // events below.
            singletonTracker.enableAutoActivityTracking(false);
        }

        return singletonTracker;
    }

    /**
     * Tracks that a push notification was received, along with the days since the app was installed.
     */
    public static void trackNotificationReceived(final Context context) {
        final Tracker singletonTracker = getSingletonTracker(context);
        if (singletonTracker == null) {
            Timber.w("Can't log this notification received event: Play Services is not initialized");
        } else {
            // The action fills the %d pattern with the days since install. For example, 3 days
            // sends "Push notification impression day 3" under the impression category.
            singletonTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(Tracking.Events.PUSH_NOTIFICATION_IMPRESSION)
                    .setAction(String.format(Tracking.Events.PUSH_NOTIFICATION_IMPRESSION_DAY,
                            ApplicationVersionHelper.getNaturalDaysSinceInstalled(context)))
                    .build());
        }

    }

    /**
     * Works like trackNotificationReceived, but for clicks. Without Play Services only a warning
     * is logged and no event is sent.
     */
    public static void trackNotificationClicked(final Context context) {
        final Tracker singletonTracker = getSingletonTracker(context);
        if (singletonTracker == null) {
            Timber.w("Can't log this notification clicked event: Play Services is not initialized");
        } else {
            singletonTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(Tracking.Events.PUSH_NOTIFICATION_CLICKED)
                    .setAction(String.format(Tracking.Events.PUSH_NOTIFICATION_CLICKED_DAY,
                                    ApplicationVersionHelper.getNaturalDaysSinceInstalled(context)))
                    .build());
        }
    }
}
