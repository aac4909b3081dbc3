/*
 * Plain-activity base with the same flow: its own GaTracker, a screen view after super.onCreate,
 * and a main-screen check on every onStart.
 */
package com.daltetro.heliumcore.tracking;

import android.os.Bundle;

import com.pixable.trackingwrap.helper.TrackedActivity;

abstract public class GaTrackedActivity extends TrackedActivity {
    private GaTracker tracker;

    public GaTrackedActivity() {
        this.tracker = new GaTracker();
    }

    public abstract String getScreenName();


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.onCreate(this, getScreenName());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Usage is counted only when this is true, and the name must be non-null.
        boolean isMainScreen = getScreenName().equals("MainActivity");
        tracker.onStart(this, isMainScreen);
    }
}
