/*
 * Picks one surprise effect per day and keeps a persisted list of effects the user saved. The list
 * is stored in shared preferences as VideoEffect enum names joined by ';', newest first, alongside
 * the date of the last save. configureVideoEffectGroups rebuilds the shared DAILY_SURPRISE group
 * as the SURPRISE slot carrying today's effect followed by the saved effects. If the user saved
 * today, today's pick is the most recent save; in the first days after install it comes from a
 * fixed list indexed by day; after that it rotates through a pool minus saved effects.
 * saveCurrentSurprise updates both the preferences and the in-memory group, so the group matches
 * the next rebuild.
 */
package com.daltetro.heliumvideochanger.surprise;

import android.content.Context;

import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumvideochanger.config.DailySurpriseEffectProvider;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.MutableDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

/**
 * Manages the Daily Surprise operations
 */
public class DailySurpriseEffectManager {

    /**
     * Holds the MM/dd/yyyy date of the last save, which isTodayVideoEffectSaved compares with
     * today.
     */
    private static final String DATE_PREFERENCE = "DailySurpriseEffectProvider:date";
    /**
     * Newest first: saving A and then B stores "B;A".
     */
    private static final String SAVED_VIDEO_EFFECTS_PREFERENCE = "DailySurpriseEffectProvider:SavedVideoEffects";
    private static final String SAVED_VIDEO_EFFECTS_PREFERENCE_SEPARATOR = ";";

    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("MM/dd/yyyy");

    public static void configureVideoEffectGroups(Context context, List<VideoEffectGroup> videoEffectGroups) {
        // The method does nothing unless the caller's list contains the group.
        if (videoEffectGroups.contains(VideoEffectGroup.DAILY_SURPRISE)) {
            List<VideoEffect> savedVideoEffects = getSavedVideoEffects(context);
            VideoEffect todaysSurpriseVideoEffect = computeTodaysSurpriseVideoEffect(context, savedVideoEffects);

            // Rebuild the group from scratch
            VideoEffectGroup.DAILY_SURPRISE.clearAllEffects();

            VideoEffect.SURPRISE.attachEffectToSurprise(todaysSurpriseVideoEffect);
            // SURPRISE is added only when there is an effect for today, so the group may hold only
            // saved effects.
            if (todaysSurpriseVideoEffect != null) {
                VideoEffectGroup.DAILY_SURPRISE.add(VideoEffect.SURPRISE);
            }
            for (VideoEffect videoEffect : savedVideoEffects) {
                videoEffect.inapp(null);
                VideoEffectGroup.DAILY_SURPRISE.add(videoEffect);
            }
            // The group is empty only when there is no surprise today and nothing has been saved,
            // and it is then dropped from the caller's list.
            if (VideoEffectGroup.DAILY_SURPRISE.getVideoEffects().isEmpty()) {
                videoEffectGroups.remove(VideoEffectGroup.DAILY_SURPRISE);
            }
        }
    }

    /**
     * @return the Daily Surprise VideoEffect for today or NULL
     */
    public static VideoEffect computeTodaysSurpriseVideoEffect(Context mContext) {
        return computeTodaysSurpriseVideoEffect(mContext, getSavedVideoEffects(mContext));
    }

    /**
     * Uses the name of the effect attached to SURPRISE, otherwise computes today's surprise.
     */
    public static VideoEffect getCurrentSurprise(Context mContext) {
        VideoEffect currentSurprise;
        // The name attached to SURPRISE is resolved with valueOf, so it must be a VideoEffect
        // constant name; an unknown name yields null.
        if (VideoEffect.SURPRISE.isSurprise() && VideoEffect.SURPRISE.getInternalName() != null) {
            currentSurprise = safeRetrieveVideoEffect(VideoEffect.SURPRISE.getInternalName());
        } else {
            currentSurprise = computeTodaysSurpriseVideoEffect(mContext);
        }

        return currentSurprise;
    }

    public static void saveCurrentSurprise(Context mContext) {
        VideoEffect currentSurprise = getCurrentSurprise(mContext);

        // Both error cases only log, and nothing is persisted.
        if (currentSurprise == null) {
            Timber.e(new IllegalStateException(), "Wow, user wants save surprise but there isn't surprise for today");
        } else if (isCurrentSurpriseSaved(mContext)) {
            Timber.e(new IllegalStateException(), "Wow, user wants save surprise that it's already saved");
        } else {
            String surpriseVideoEffectName = currentSurprise.getInternalName();

            String savedVideoEffects = SharedPreferencesHelper.getStringValue(mContext, SAVED_VIDEO_EFFECTS_PREFERENCE, "");
            // The first save is stored without a separator, and later saves are prepended.
            if (savedVideoEffects.isEmpty()) {
                SharedPreferencesHelper.saveStringValue(mContext, SAVED_VIDEO_EFFECTS_PREFERENCE, surpriseVideoEffectName);
            } else {
                SharedPreferencesHelper.saveStringValue(mContext, SAVED_VIDEO_EFFECTS_PREFERENCE, surpriseVideoEffectName + SAVED_VIDEO_EFFECTS_PREFERENCE_SEPARATOR + savedVideoEffects);
            }

            // Recording today's date makes later calls on the same day return the newest saved
            // effect as today's surprise.
            DateTime today = new DateTime(DateTimeZone.getDefault());
            SharedPreferencesHelper.saveStringValue(mContext, DATE_PREFERENCE, today.toString(DATE_FORMATTER));

            // Add this to the daily surprise effects
            currentSurprise.inapp(null);
            // Index 1 assumes SURPRISE occupies index 0, as configureVideoEffectGroups builds it.
            VideoEffectGroup.DAILY_SURPRISE.add(currentSurprise, 1); // Just after the surprise option
        }
    }

    public static boolean isCurrentSurpriseSaved(Context mContext) {
        VideoEffect currentSurprise = getCurrentSurprise(mContext);

        // Compares enum constants resolved from the stored names.
        return currentSurprise != null && getSavedVideoEffects(mContext).contains(currentSurprise);
    }

    private static VideoEffect computeTodaysSurpriseVideoEffect(Context context, List<VideoEffect> savedVideoEffects) {
        // The head of the list is the most recent save because saves are prepended.
        if (isTodayVideoEffectSaved(context) && !savedVideoEffects.isEmpty()) {
            return savedVideoEffects.get(0);
        } else {
            VideoEffect surpriseVideoEffect;
            // For example, with 3 fixed effects and 2 natural days since install, the pick is
            // index 2; from day 3 on, the rotation below is used instead.
            if (ApplicationVersionHelper.getNaturalDaysSinceInstalled(context) < DailySurpriseEffectProvider.getFixedDailySurpriseEffects().size()) {
                surpriseVideoEffect = DailySurpriseEffectProvider.getFixedDailySurpriseEffects().get(ApplicationVersionHelper.getNaturalDaysSinceInstalled(context));
            } else {
                List<VideoEffect> videoEffects;
                // Copying into a new ArrayList keeps the removals below from changing the
                // provider's lists.
                if (ApplicationVersionHelper.getDaysSinceInstalled(context) > DailySurpriseEffectProvider.getAllDailySurpriseEffects().size()) {
                    videoEffects = new ArrayList<VideoEffect>(DailySurpriseEffectProvider.getAllDailySurpriseEffects());
                } else {
                    videoEffects = new ArrayList<VideoEffect>(DailySurpriseEffectProvider.getRandomDailySurpriseEffects());
                }
                for (VideoEffect savedVideoEffect : savedVideoEffects) {
                    videoEffects.remove(savedVideoEffect);
                }
                if (videoEffects.isEmpty()) {
                    // Wow, the user have everything saved
                    surpriseVideoEffect = null;
                } else {
                    // Days since the epoch, keeping the current time of day on both ends
                    MutableDateTime dateBase = new MutableDateTime(DateTimeZone.getDefault());
                    // setDate(0) moves the date to 1970-01-01 while keeping the time of day, so
                    // the day count changes at local midnight.
                    dateBase.setDate(0);

                    // For example, 19000 days with a pool of 7 gives 19000 % 7 = 2, so index 2 is
                    // picked.
                    int difference = Days.daysBetween(dateBase, new DateTime(DateTimeZone.getDefault())).getDays();
                    surpriseVideoEffect = videoEffects.get(difference % videoEffects.size());
                }
            }

            return surpriseVideoEffect;
        }
    }

    private static List<VideoEffect> getSavedVideoEffects(Context context) {
        List<VideoEffect> videoEffects = new ArrayList<VideoEffect>();
        String serializeString = SharedPreferencesHelper.getStringValue(context, SAVED_VIDEO_EFFECTS_PREFERENCE, "");
        if (!serializeString.isEmpty()) {
            // String.split drops trailing empty strings, and names that no longer match a constant
            // are skipped.
            String[] array = serializeString.split(SAVED_VIDEO_EFFECTS_PREFERENCE_SEPARATOR);
            for (int i = 0; i < array.length; i++) {
                VideoEffect videoEffect = safeRetrieveVideoEffect(array[i]);
                if (videoEffect != null) {
                    videoEffects.add(videoEffect);
                }
            }
        }
        return videoEffects;
    }

    private static boolean isTodayVideoEffectSaved(Context context) {
        DateTime today = new DateTime(DateTimeZone.getDefault());
        // Compares the formatted date strings; the empty default never equals a formatted date.
        return today.toString(DATE_FORMATTER).equals(SharedPreferencesHelper.getStringValue(context, DATE_PREFERENCE, ""));
    }

    private static VideoEffect safeRetrieveVideoEffect(String enumValue) {
        VideoEffect videoEffect;

        try {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for null; both are logged and turned into null.
            videoEffect = VideoEffect.valueOf(enumValue);
        } catch (Exception exception) {
            Timber.e(exception, "Failed to retrieve enum value for " + enumValue + " VideoEffect");
            videoEffect = null;
        }

        return videoEffect;
    }
}
