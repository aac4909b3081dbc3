/*
 * Enumerates the effect groups shown to the user. Each group pairs a title string resource and an
 * icon drawable resource with a group type, a visibility option and a list of VideoEffect objects
 * that starts empty and is filled at runtime through add. Because enum constants are single
 * instances, each group's list is state shared by the whole process: clearAllEffects and add
 * rebuild it, and the query methods scan it in insertion order. DAILY_SURPRISE is the only
 * constant built with the four-argument constructor, so it alone reports isDailySurprise and
 * shouldShowEffectsAlways as true. Every other constant gets STANDARD for both type and
 * visibility.
 */
package com.daltetro.heliumvideocore.model;

import android.content.Context;

import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumvideocore.video.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serializes an enum constant by its name only, so the effect list is never written out;
 * deserializing yields the same constant with whatever list it holds in the receiving process.
 */
public enum VideoEffectGroup implements Serializable {

    /**
     * getNumUnusedEffects returns 0 for this group no matter which effects it holds.
     */
    NOOPERATION(R.string.video_effect_title_nooperation, R.drawable.ic_none),

    MIRRORS(R.string.video_effect_group_title_mirrors, R.drawable.ic_mirror),

    WARP(R.string.video_effect_group_title_warp, R.drawable.ic_warp),

    CUSTOMCOLORS(R.string.video_effect_group_title_colors, R.drawable.ic_color),

    QUARK(R.string.video_effect_group_title_quark, R.drawable.ic_particle),

    VERTIGO(R.string.video_effect_group_title_vertigo, R.drawable.ic_vertigo),

    PIXEL(R.string.video_effect_group_title_pixel, R.drawable.ic_pixels),

    /**
     * Shares the ic_pixels icon with PIXEL, so only the title tells the two groups apart.
     */
    CUBES(R.string.video_effect_group_title_cubes, R.drawable.ic_pixels),

    EDGE(R.string.video_effect_group_title_edge, R.drawable.ic_diff),

    HOLOGRAPHY(R.string.video_effect_group_title_holography, R.drawable.ic_holography),

    NERVOUS(R.string.video_effect_group_title_nervous, R.drawable.ic_nervous),

    RADIOACTIVITY(R.string.video_effect_group_title_radioactivity, R.drawable.ic_radioactivity),

    PSYCHEDELIC(R.string.video_effect_group_title_psychedelic, R.drawable.ic_psychedelic),

    CHAMELEON(R.string.video_effect_group_title_chameleon, R.drawable.ic_chameleon),

    LENS(R.string.video_effect_group_title_lens, R.drawable.ic_lens),

    RETRO_COLOR(R.string.video_effect_group_title_retro_color, R.drawable.ic_vintage_color),

    RETRO_COLOR_WITH_POLAROID(R.string.video_effect_title_aging_with_polaroid, R.drawable.ic_polaroid_color),

    RETRO_COLOR_WITH_8MM(R.string.video_effect_title_aging_with_8mm, R.drawable.ic_8mm_color),

    RETRO_GREYSCALE(R.string.video_effect_group_title_retro_greyscale, R.drawable.ic_vintage_bn),

    RETRO_SEPIA(R.string.video_effect_group_title_retro_sepia, R.drawable.ic_vintage_sepia),

    GREYSCALE(R.string.video_effect_group_title_greyscale, R.drawable.ic_bn),

    SEPIA(R.string.video_effect_group_title_sepia, R.drawable.ic_sepia),

    DRUNK(R.string.video_effect_group_title_drunk, R.drawable.ic_effect_drunk),

    STONED(R.string.video_effect_group_title_stoned, R.drawable.ic_effect_stoned),

    MUSHROOM(R.string.video_effect_group_title_mushroom, R.drawable.ic_effect_mushroom),

    PILLS(R.string.video_effect_group_title_pills, R.drawable.ic_effect_pills),

    MIRRORS_FOUR(R.string.video_effect_group_title_mirrors_four, R.drawable.ic_mirror_four),

    SUPER_HAPPY(R.string.video_effect_group_title_super_happy, R.drawable.ic_super_happy),

    HAPPY(R.string.video_effect_group_title_happy, R.drawable.ic_happy),

    ANGRY(R.string.video_effect_group_title_angry, R.drawable.ic_angry),

    SAD(R.string.video_effect_group_title_sad, R.drawable.ic_sad),

    STRESSED(R.string.video_effect_group_title_stressed, R.drawable.ic_stressed),

    DAY_DREAMING(R.string.video_effect_group_title_day_dreaming, R.drawable.ic_dreaming),

    CONFUSED(R.string.video_effect_group_title_confused, R.drawable.ic_confused),

    ENERGETIC(R.string.video_effect_group_title_energetic, R.drawable.ic_energetic),

    FLAT(R.string.video_effect_group_title_flat, R.drawable.ic_flat),

    NERDY(R.string.video_effect_group_title_nerdy, R.drawable.ic_nerdy),

    OLD(R.string.video_effect_group_title_old, R.drawable.ic_old),

    ON_FIRE(R.string.video_effect_group_title_on_fire, R.drawable.ic_on_fire),

    PUZZLED(R.string.video_effect_group_title_puzzled, R.drawable.ic_puzzled),

    CROSS_PROMOTION_QUIZZES(R.string.video_effect_group_title_cross_promotion_quizzes, R.drawable.promo_app_quizzes_video_group),

    /**
     * Passes the daily-surprise type and SHOW_EFFECTS_ALWAYS, which are the values isDailySurprise
     * and shouldShowEffectsAlways test for.
     */
    DAILY_SURPRISE(R.string.video_effect_group_title_daily_surprice, R.drawable.ic_surprise,
            VideoEffectGroupType.DAILY_SURPRISE,
            VideoEffectGroupVisibilityOption.SHOW_EFFECTS_ALWAYS);

    private final int titleResId;

    private final int iconResId;
    /**
     * Created empty for each constant; insertion order decides which effect getFirstVideoEffect
     * and getInAppFeature return.
     */
    private final List<VideoEffect> videoEffects = new ArrayList<VideoEffect>();
    private final VideoEffectGroupType videoEffectGroupType;
    private VideoEffectGroupVisibilityOption videoEffectGroupVisibilityOption;

    /**
     * Create an {@link com.daltetro.heliumvideocore.model.VideoEffectGroup}
     *
     * @param titleResId The resource id of the title
     * @param iconResId  The resource id of the icon
     */
    private VideoEffectGroup(final int titleResId, final int iconResId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.videoEffectGroupType = VideoEffectGroupType.STANDARD;
        this.videoEffectGroupVisibilityOption = VideoEffectGroupVisibilityOption.STANDARD;
    }

    /**
     * Create a group with an explicit type and visibility option.
     *
     * @param titleResId                         The resource id of the title
     * @param iconResId                          The resource id of the icon
     * @param videoEffectGroupType               The type of the group
     * @param videoEffectGroupVisibilityOption   The visibility option of the group's effects
     */
    private VideoEffectGroup(final int titleResId, final int iconResId,
            final VideoEffectGroupType videoEffectGroupType,
            final VideoEffectGroupVisibilityOption videoEffectGroupVisibilityOption) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.videoEffectGroupType = videoEffectGroupType;
        this.videoEffectGroupVisibilityOption = videoEffectGroupVisibilityOption;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public final int getIconResId() {
        return iconResId;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the group for
     * every caller.
     */
    public final List<VideoEffect> getVideoEffects() {
        return videoEffects;
    }

    /**
     * True only for exactly one effect; an empty group gives false.
     */
    public final boolean hasOnlyOneVideoEffect() {
        return getVideoEffects().size() == 1;
    }

    /**
     * Throws IndexOutOfBoundsException on an empty group, for example right after clearAllEffects,
     * so check the size before calling.
     */
    public final VideoEffect getFirstVideoEffect() {
        return getVideoEffects().get(0);
    }

    public final boolean shouldShowEffectsAlways() {
        return videoEffectGroupVisibilityOption.equals(VideoEffectGroupVisibilityOption.SHOW_EFFECTS_ALWAYS);
    }

    public final boolean hasAnyInAppFeature() {
        // Stops at the first effect that has a feature; an empty list returns false.
        for(VideoEffect ve: getVideoEffects()) {
            if(ve.hasInAppFeature()) {
                return true;
            }
        }
        return false;
    }


    /**
     * returns the in app feature of the first video effect that has one, can be null if there
     * is no video effect in app
     * @return the in app feature of the first video effect that has one, can be null if there
     *   is no video effect in app
     */
    public final InAppFeature getInAppFeature() {
        // Returns the feature of the earliest such effect in list order, so inserting an effect
        // ahead of it with add(effect, index) can change the answer.
        for(VideoEffect ve: getVideoEffects()) {
            if(ve.hasInAppFeature()) {
                return ve.getInAppFeature();
            }
        }
        return null;
    }

    /**
     * Return the number of effects in the group that has been not used yet
     * <p/>
     * the no operation group always returns 0
     */
    public final int getNumUnusedEffects(final Context context) {
        // Example: a group holding three effects, one of which reports justUsed, returns 2.
        int num = 0;
        // Enum equality is identity, so this test is true only for the NOOPERATION constant
        // itself.
        if (!equals(NOOPERATION)) {
            for (VideoEffect videoEffect : getVideoEffects()) {
                if (!videoEffect.justUsed(context)) {
                    ++num;
                }
            }
        }
        return num;
    }

    /**
     * Returns this so calls chain; for example, WARP.add(a).add(b) appends a and then b.
     */
    public final VideoEffectGroup add(final VideoEffect videoEffect) {
        videoEffects.add(videoEffect);
        return this;
    }

    public final VideoEffectGroup add(final VideoEffect videoEffect, final int index) {
        // ArrayList accepts an index from 0 through size inclusive; any other index throws
        // IndexOutOfBoundsException and leaves the list unchanged.
        videoEffects.add(index, videoEffect);
        return this;
    }

    public final void clearAllEffects() {
        // Leaves the group empty until it is refilled, so hasAnyInAppFeature and
        // hasOnlyOneVideoEffect become false and getFirstVideoEffect throws.
        videoEffects.clear();
    }

    /**
     * Clears the in-app requirement of every effect in the group, after an "unlock free".
     */
    public final void removeInApp() {
        for (VideoEffect videoEffect : videoEffects) {
            // Changes the VideoEffect objects themselves rather than the list, so every effect
            // stays in place and in order.
            videoEffect.inapp(null);
        }
    }

    public final boolean isDailySurprise() {
        // The type is fixed at construction, and only the DAILY_SURPRISE constant passes
        // DAILY_SURPRISE.
        return this.videoEffectGroupType.equals(VideoEffectGroupType.DAILY_SURPRISE);
    }
}
