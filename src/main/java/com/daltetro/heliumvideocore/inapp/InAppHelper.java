package com.daltetro.heliumvideocore.inapp;

import android.content.Context;

import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumcore.inapp.InAppManager;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.model.VideoEffect;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class InAppHelper {

    private static final String UNLOCKED_ALL_VIDEO_EFFECTS_TIMESTAMP_KEY = "unlockedAllVideoEffectsTimeStamp";

    /**
     * Returns true if the feature is bought
     *
     * @param context Activity context
     * @param inAppFeature InAppFeature we are checking
     */
    public static boolean isFeaturePurchased(Context context, InAppFeature inAppFeature) {
        // Owning ALL counts as owning every feature. ALL_EFFECTS and ALL_ONLY_INAPP are not
        // consulted here.
        return (InAppManager.isFeaturePurchased(context, Constants.InApp.ALL)
                || InAppManager.isFeaturePurchased(context, inAppFeature));
    }

    /**
     * Returns true if the video effect is locked
     *
     * @param context     Activity context
     * @param videoEffect The VideoEffect we are checking
     */
    public static boolean isVideoEffectLocked(Context context, VideoEffect videoEffect) {
        // Effects with no in-app feature are never locked.
        if (videoEffect.hasInAppFeature()) {
            return !InAppHelper.isFeaturePurchased(context, videoEffect.getInAppFeature());
        }
        return false;
    }

    /**
     * Returns true if the video effect may be used: it is free or bought, or all video effects were
     * unlocked by watching a video ad
     */
    public static boolean isVideoEffectUnlocked(Context context, VideoEffect videoEffect) {
        return !isVideoEffectLocked(context, videoEffect) || isAllEffectsUnlockedByWatchingVideo(context);
    }

    /**
     * Returns true if there is no feature to buy
     */
    public static boolean isFeatureFree(InAppFeature inAppFeature) {
        return inAppFeature == null;
    }

    /**
     * Returns true if the feature is bought, or all video effects were unlocked by watching a
     * video ad
     */
    public static boolean anyUnlocked(Context context, InAppFeature inAppFeature) {
        return isFeaturePurchased(context, inAppFeature) || isAllEffectsUnlockedByWatchingVideo(context);
    }

    /**
     * Saves that the feature was bought
     *
     * @param context Activity context
     * @param feature InAppFeature to save as purchased
     */
    public static void savePurchase(Context context, InAppFeature feature) {
        InAppManager.savePurchase(context, feature);
    }

    /**
     * Returns true if the all video effects was unlocked by watching a video ad
     *
     * @param context Activity context
     * @return True if the all video effects was unlocked by watching a video ad
     */
    public static boolean isAllEffectsUnlockedByWatchingVideo(Context context) {
        long timestamp = SharedPreferencesHelper.getLongValue(context, UNLOCKED_ALL_VIDEO_EFFECTS_TIMESTAMP_KEY);
        // Joda's Interval rejects an end before its start, so a stored time later than now makes
        // this throw IllegalArgumentException.
        Interval interval = new Interval(new DateTime(timestamp).getMillis(), DateTime.now().getMillis());
        long duration = interval.toDurationMillis();
        // 24*60*60*1000 = 86,400,000 ms, which fits in an int. The unlock holds for strictly less
        // than 24 hours, so at exactly 86,400,000 ms it has expired.
        return duration < 24*60*60*1000;
    }

    /**
     * Stores a time at which the all video effects was unlocked by watching a video ad
     *
     * @param context Activity context
     */
    public static void unlockAllEffectsByWatchingVideo(Context context) {
        // Each call overwrites the stored time, restarting the 24-hour window.
        SharedPreferencesHelper.saveLongValue(context, UNLOCKED_ALL_VIDEO_EFFECTS_TIMESTAMP_KEY, System.currentTimeMillis());
    }
}
