/*
 * Keeps usage counters and flags in the shared preferences through SharedPreferencesHelper. Each
 * counter has a track method that adds one and a getter that reads the stored value. Each flag is
 * read and written through its own key, and all keys carry the class-name prefix.
 */
package com.daltetro.heliumvideochanger.util;

import android.content.Context;

import com.daltetro.heliumcore.util.SharedPreferencesHelper;

/**
 * Usage counters and flags kept in the preferences: recordings, pictures and shop visits, the
 * share-app dialog shown after a video or a picture, and whether anything was bought.
 */
public class InternalStatsHelper {

    /**
     * All keys carry the class name as a prefix, which keeps them apart from the keys of other
     * helpers in the same preferences.
     */
    private static final String NUM_VIDEO_RECORDINGS = "InternalStatsHelper:numVideoRecordings";
    private static final String NUM_PICTURES_TAKEN = "InternalStatsHelper:numPicturesTaken";
    private static final String NUM_IN_APP_ACTIVITY_VISITS = "InternalStatsHelper:numInAppActivityVisits";
    private static final String DIALOG_SHOWN_AFTER_VIDEO = "InternalStatsHelper:dialogShownAfterVideo";
    private static final String DIALOG_SHOWN_AFTER_PICTURE = "InternalStatsHelper:dialogShownAfterPicture";
    private static final String BUY_ANY_IN_APP_FEATURE = "InternalStatsHelper:buyAnyInAppFeature";

    public static void trackNewVideoRecording(Context context) {
        increment(context, NUM_VIDEO_RECORDINGS);
    }

    public static int getNumVideoRecording(Context context) {
        return SharedPreferencesHelper.getIntValue(context, NUM_VIDEO_RECORDINGS);
    }

    public static void trackNewPictureTaken(Context context) {
        increment(context, NUM_PICTURES_TAKEN);
    }

    public static int getNumPicturesTaken(Context context) {
        return SharedPreferencesHelper.getIntValue(context, NUM_PICTURES_TAKEN);
    }

    public static void trackInAppActivityVisited(Context context) {
        increment(context, NUM_IN_APP_ACTIVITY_VISITS);
    }

    public static int getNumInAppActivityVisits(Context context) {
        return SharedPreferencesHelper.getIntValue(context, NUM_IN_APP_ACTIVITY_VISITS);
    }

    public static boolean getDialogHasBeenShownAfterVideo(Context context) {
        return SharedPreferencesHelper.getBooleanValue(context, DIALOG_SHOWN_AFTER_VIDEO);
    }

    /**
     * The shown value is stored as given, so callers can also set the flag back to false.
     */
    public static void setDialogHasBeenShownAfterVideo(Context context, boolean shown) {
        SharedPreferencesHelper.saveBooleanValue(context, DIALOG_SHOWN_AFTER_VIDEO, shown);
    }

    public static boolean getDialogHasBeenShownAfterPicture(Context context) {
        return SharedPreferencesHelper.getBooleanValue(context, DIALOG_SHOWN_AFTER_PICTURE);
    }

    public static void setDialogHasBeenShownAfterPicture(Context context, boolean shown) {
        SharedPreferencesHelper.saveBooleanValue(context, DIALOG_SHOWN_AFTER_PICTURE, shown);
    }

    /**
     * Only written here; the flag is kept in the same preferences as the counters.
     */
    public static void setBuyAnyInAppFeature(Context context, boolean bought) {
        SharedPreferencesHelper.saveBooleanValue(context, BUY_ANY_IN_APP_FEATURE, bought);
    }

    private static void increment(Context context, String key) {
        // Reads the current value and writes it back plus one; the stored value is what the
        // matching getter returns.
        SharedPreferencesHelper.saveIntValue(context, key, SharedPreferencesHelper.getIntValue(context, key) + 1);
    }
}
