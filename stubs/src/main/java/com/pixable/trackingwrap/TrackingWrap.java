// Stand-in for the trackingwrap analytics wrapper (Flurry and others): accepts the events and sends nothing.
package com.pixable.trackingwrap;

import android.content.Context;

public class TrackingWrap {
    private static TrackingWrap sInstance = new TrackingWrap();

    public static TrackingWrap get() {
        return sInstance;
    }

    public static TrackingWrap createInstance(TrackingConfig config) {
        sInstance = new TrackingWrap();
        return sInstance;
    }

    public void onApplicationCreate(Context context) {
    }

    public void trackEvent(Context context, Event event) {
    }
}
