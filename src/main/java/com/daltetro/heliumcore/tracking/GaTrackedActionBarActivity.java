/*
 * Action-bar activity base that owns one GaTracker per instance, reports a screen view named by
 * getScreenName() after creation, and passes a main-screen flag on each start.
 */
package com.daltetro.heliumcore.tracking;

import android.os.Bundle;

import com.pixable.trackingwrap.helper.TrackedActionBarActivity;

abstract public class GaTrackedActionBarActivity extends TrackedActionBarActivity {
    private GaTracker tracker;

    public GaTrackedActionBarActivity() {
        this.tracker = new GaTracker();
    }

    protected abstract String getScreenName();


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.onCreate(this, getScreenName());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Only the exact name "MainActivity" counts, and getScreenName() must not return null
        // here.
        boolean isMainScreen = getScreenName().equals("MainActivity");
        tracker.onStart(this, isMainScreen);
    }
}
