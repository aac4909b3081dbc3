/*
 * Sends outcomes of the video pipeline to analytics through TrackingWrap. Each send is one event
 * named from Tracking.Events, and its enum constant's name goes in as a Tracking.Properties value.
 * Fail and success events are sent on every call. Native return values go through
 * reportedNativeCalls first. That set is static and is only ever added to, so each call type is
 * reported at most once for as long as the class stays loaded.
 */
package com.daltetro.heliumcore.tracking;

import android.content.Context;

import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

import java.util.EnumSet;
import java.util.Set;

/**
 * Tracks whether the video pipeline works on this device: failures, successes and the native
 * calls that return an error.
 */
public class VideoWorkingTracker {

    public enum WorkingFailCause {
        RECORDING_AUDIO_STOP, RECORDING_VIDEO_STOP, FFMPEG_COMPRESSION, JOIN_NON_FATAL, JOIN_UNKNOWN,
        JOIN_NO_SPACE_LEFT, SETTINGS_NO_CAMERA, SETTINGS_BAD_IMAGE_FORMAT, TAKE_PICTURE
    }

    public enum WorkingSuccess {
        PICTURE, VIDEO
    }

    public enum NativeCall {
        NATIVE_DRAW_NOT_RECORDING, NATIVE_DRAW_RECORDING, NATIVE_START_ON_SETUP, NATIVE_STOP_ON_SETUP,
        NATIVE_STOP_ON_PAUSE, NATIVE_STOP_ON_SET_VIDEO_EFFECT, NATIVE_START_ON_SET_VIDEO_EFFECT
    }

    /**
     * The draw calls run for every preview frame, so each call type reports its first error only.
     */
    private static final Set<NativeCall> reportedNativeCalls = EnumSet.noneOf(NativeCall.class);

    /**
     * The cause is sent as its enum name, for example "JOIN_NO_SPACE_LEFT", so renaming a constant
     * changes the reported value.
     */
    public static void trackWorkingFail(Context context, WorkingFailCause cause) {
        TrackingWrap.get().trackEvent(context, new Event.Builder().name(Tracking.Events.WORKING_FAIL)
                .property(Tracking.Properties.WORKING_FAIL_CAUSE, cause.name()).build());
    }

    public static void trackWorkingSuccess(Context context, WorkingSuccess success) {
        TrackingWrap.get().trackEvent(context, new Event.Builder().name(Tracking.Events.WORKING_SUCCESS)
                .property(Tracking.Properties.WORKING_SUCCESS_TYPE, success.name()).build());
    }

    public static void trackNativeReturnValue(Context context, NativeCall call, int returnValue) {
        synchronized (reportedNativeCalls) {
            // A return of 0 exits before add runs, so it never uses up the call's single report.
            // add returns false for a call already in the set, so a second NATIVE_DRAW_RECORDING
            // error of -1 is dropped. Only the check and the add are locked; the event is sent
            // outside the lock.
            if (returnValue == 0 || !reportedNativeCalls.add(call)) {
                return;
            }
        }
        TrackingWrap.get().trackEvent(context, new Event.Builder().name(Tracking.Events.WORKING_NATIVE_RETURN)
                .property(Tracking.Properties.WORKING_NATIVE_CALL, call.name())
                .property(Tracking.Properties.WORKING_NATIVE_RETURN_VALUE, String.valueOf(returnValue)).build());
    }
}
