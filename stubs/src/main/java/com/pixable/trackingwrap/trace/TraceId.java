// Stand-in for the trackingwrap trace outputs.
package com.pixable.trackingwrap.trace;

public enum TraceId {
    LOGCAT, TOAST
}
