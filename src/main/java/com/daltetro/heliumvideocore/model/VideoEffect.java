/*
 * Describes every selectable video effect as an enum constant carrying an index into the effect
 * renderer, a title string, and optional variant option, extras, fixed voice effect and sample
 * image. Constants that share one positionInNative form a family whose members differ only by
 * those optional parts. All constructor overloads funnel into one seven-argument constructor, and
 * the fields stay mutable: inapp, crossPromotion and attachEffectToSurprise change a constant in
 * place. Per-effect usage flags live in shared preferences, keyed by the internal name.
 */
package com.daltetro.heliumvideocore.model;

import android.content.Context;

import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumcore.model.VoiceEffect;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumvideocore.model.videoeffect.extras.VideoEffectExtraProvider;
import com.daltetro.heliumvideocore.model.videoeffect.extras.VideoEffectExtras;
import com.daltetro.heliumvideocore.video.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Enum constants are process-wide singletons, so any state set through inapp, crossPromotion or
 * attachEffectToSurprise is seen by every holder of that constant. Java serializes an enum by name
 * only, so a deserialized value resolves to this process's constant with its current mutable
 * state, not the state it had when it was written.
 */
public enum VideoEffect implements Serializable {
    /**
     * Which constructor a constant uses is picked by its argument types, which are
     * VideoEffectOption, VideoEffectExtras, VoiceEffect or int. For example, CHAMELEON below
     * passes (int, int, extras, int) and gets the extras-plus-sample overload.
     */
    NOOPERATION(0, R.string.video_effect_title_nooperation),
    CUSTOMFIXEDWARP(1, R.string.video_effect_title_customfixedwarp),
    /**
     * Within a family the option number picks the variant. Base entries such as CUSTOMFIXEDWARP
     * pass no option, so hasDefaultVideoEffectOption is false for them.
     */
    CUSTOMFIXEDWARP_SAD(1, R.string.video_effect_title_customfixedwarp_sad, new VideoEffectOption(4), VideoEffectExtraProvider.WARPING_SAD),
    CUSTOMFIXEDWARP_BIGHEAD(1, R.string.video_effect_title_customfixedwarp_bighead, new VideoEffectOption(5)),
    CUSTOMFIXEDWARP_PINCH(1, R.string.video_effect_title_customfixedwarp_pinch, new VideoEffectOption(6), VideoEffectExtraProvider.WARPING_PINCH, R.drawable.sample_image_daily_effect_pinch),
    CUSTOMFIXEDWARP_CHIPMUNK(1, R.string.video_effect_title_customfixedwarp_chipmunk, new VideoEffectOption(7)),
    CUSTOMFIXEDWARP_HAPPY(1, R.string.video_effect_title_customfixedwarp_happy, new VideoEffectOption(8), VideoEffectExtraProvider.WARPING_HAPPY),
    CUSTOMFIXEDWARP_ANGRY(1, R.string.video_effect_title_customfixedwarp_angry, new VideoEffectOption(9)),
    CUSTOMFIXEDWARP_CUCUMBER(1, R.string.video_effect_title_customfixedwarp_cucumber, new VideoEffectOption(10), VideoEffectExtraProvider.WARPING_CUCUMBER),
    CUSTOMFIXEDWARP_LONGNECK(1, R.string.video_effect_title_customfixedwarp_longneck, new VideoEffectOption(11), R.drawable.sample_image_daily_effect_customfixedwarp_longneck),
    CUSTOMFIXEDWARP_AUTOMOVE(1, R.string.video_effect_title_customfixedwarp_automove, new VideoEffectOption(12), VideoEffectExtraProvider.WARPING_AUTOMOVE),
    /**
     * AGING, AGING_WITH_POLAROID and AGING_WITH_8MM share option 0 and differ only in the extras
     * attached. The grey and sepia rows below repeat this pattern with options 1 and 2.
     */
    AGING(2, R.string.video_effect_title_aging, new VideoEffectOption(0), R.drawable.sample_image_daily_effect_aging),
    AGING_WITH_POLAROID(2, R.string.video_effect_title_aging_with_polaroid, new VideoEffectOption(0), VideoEffectExtraProvider.RETRO_POLAROID, R.drawable.sample_image_daily_effect_aging_sepia_polaroid),
    AGING_WITH_8MM(2, R.string.video_effect_title_aging_with_8mm, new VideoEffectOption(0), VideoEffectExtraProvider.RETRO_8MM, R.drawable.sample_image_daily_effect_aging_grey_8mm),
    AGING_GREY(2, R.string.video_effect_title_aging_grey, new VideoEffectOption(1)),
    AGING_GREY_WITH_POLAROID(2, R.string.video_effect_title_aging_grey_with_polaroid, new VideoEffectOption(1), VideoEffectExtraProvider.RETRO_POLAROID),
    AGING_GREY_WITH_8MM(2, R.string.video_effect_title_aging_grey_with_8mm, new VideoEffectOption(1), VideoEffectExtraProvider.RETRO_8MM),
    AGING_SEPIA(2, R.string.video_effect_title_aging_sepia, new VideoEffectOption(2)),
    AGING_SEPIA_WITH_POLAROID(2, R.string.video_effect_title_aging_sepia_with_polaroid, new VideoEffectOption(2), VideoEffectExtraProvider.RETRO_POLAROID, R.drawable.sample_image_daily_effect_aging_sepia_polaroid),
    AGING_SEPIA_WITH_8MM(2, R.string.video_effect_title_aging_sepia_with_8mm, new VideoEffectOption(2), VideoEffectExtraProvider.RETRO_8MM),
    /**
     * The bare int third argument resolves to the (position, title, sampleResId) constructor, so
     * BALTAN has a sample image but no option, extras or voice effect.
     */
    BALTAN(3, R.string.video_effect_title_baltan, R.drawable.sample_image_daily_effect_baltan),
    BLUESCREEN(4, R.string.video_effect_title_bluescreen),
    BROKEN(5, R.string.video_effect_title_broken),
    BURNING(6, R.string.video_effect_title_burning),
    CHAMELEON(7, R.string.video_effect_title_chameleon, VideoEffectExtraProvider.CHAMALEON, R.drawable.sample_image_daily_effect_chameleon),
    COLORFULSTREAK(8, R.string.video_effect_title_colorfulstreak),
    /**
     * This entry reuses COLORFULSTREAK's position and title and differs only by the fixed voice
     * effect. A selector that shows titles will therefore list two entries with the same text.
     */
    COLORFULSTREAK_WITH_DRUNK_VOICE(8, R.string.video_effect_title_colorfulstreak, VoiceEffect.DRUNK_NORMAL_SPEED),
    CYCLE(9, R.string.video_effect_title_cycle, R.drawable.sample_image_daily_effect_cycle),
    DICE(10, R.string.video_effect_title_dice),
    DIFF(11, R.string.video_effect_title_diff, R.drawable.sample_image_daily_effect_diff),
    DISPLAYWALL(12, R.string.video_effect_title_displaywall),
    DOT(13, R.string.video_effect_title_dot),
    EDGEBLUR(14, R.string.video_effect_title_edgeblur),
    EDGEBLUR_WHITE_WEAK(14, R.string.video_effect_title_edgeblur_white_weak, new VideoEffectOption(7)),
    EDGEBLUR_WHITE_STRONG(14, R.string.video_effect_title_edgeblur_white_strong, new VideoEffectOption(8), R.drawable.sample_image_daily_effect_edgeblur_white_strong),
    EDGEBLUR_RED(14, R.string.video_effect_title_edgeblur_red, new VideoEffectOption(9), R.drawable.sample_image_daily_effect_edgeblur_red),
    EDGEBLUR_GREEN(14, R.string.video_effect_title_edgeblur_green, new VideoEffectOption(10)),
    EDGEBLUR_MUSHROOM(14, R.string.video_effect_title_edgeblur_mushroom, new VideoEffectOption(11), R.drawable.sample_image_daily_effect_edgeblur_mushroom),
    /**
     * This shares option 11 and the title with EDGEBLUR_MUSHROOM, adding MUSHROOM extras and the
     * HELIUM voice. It uses the five-argument overload, which passes -1 as the sample image.
     */
    EDGEBLUR_MUSHROOM_WITH_HELIUM_VOICE(14, R.string.video_effect_title_edgeblur_mushroom, new VideoEffectOption(11), VideoEffectExtraProvider.MUSHROOM, VoiceEffect.HELIUM),
    EDGE(15, R.string.video_effect_title_edge, VideoEffectExtraProvider.GAMER, R.drawable.sample_image_daily_effect_edge),
    ENERGY(16, R.string.video_effect_title_energy),
    FIRE(17, R.string.video_effect_title_fire),
    HOLOGRAPHIC(18, R.string.video_effect_title_holographic, VideoEffectExtraProvider.HOLOGRAPHIC, R.drawable.sample_image_daily_effect_holographic),
    LENS(19, R.string.video_effect_title_lens),
    /**
     * Option numbers are not in constant order. LENS_VERY_BIG uses 7, LENS_BIG 8 and LENS_SMALL 9,
     * so the option value, not the declaration order, decides the variant.
     */
    LENS_BIG(19, R.string.video_effect_title_lens_big, new VideoEffectOption(8), VideoEffectExtraProvider.LENS_FISHBOWL),
    LENS_SMALL(19, R.string.video_effect_title_lens_small, new VideoEffectOption(9), VideoEffectExtraProvider.LENS_SMALL),
    LENS_VERY_BIG(19, R.string.video_effect_title_lens_very_big, new VideoEffectOption(7), VideoEffectExtraProvider.LENS_BIG),
    LIFE(20, R.string.video_effect_title_life),
    MATRIX(21, R.string.video_effect_title_matrix),
    MOSAIC(22, R.string.video_effect_title_mosaic),
    MOSAIC_MINIDOTS(22, R.string.video_effect_title_mosaic_minecraft, new VideoEffectOption(5), R.drawable.sample_image_daily_effect_minidots),
    MOSAIC_CENSURED(22, R.string.video_effect_title_mosaic_censured, new VideoEffectOption(6), R.drawable.sample_image_daily_effect_mosaic_censured),
    NERVOUSHALF(23, R.string.video_effect_title_nervoushalf),
    NERVOUSHALF_MIRROR_DELAY(23, R.string.video_effect_title_nervoushalf_mirror_delay, new VideoEffectOption(6), VideoEffectExtraProvider.NERVOUS_MIRROR_DELAY),
    NERVOUSHALF_COPY_DELAY(23, R.string.video_effect_title_nervoushalf_copy_delay, new VideoEffectOption(7)),
    NERVOUSHALF_COPY_NERVOUS(23, R.string.video_effect_title_nervoushalf_copy_nervous, new VideoEffectOption(8), VideoEffectExtraProvider.NERVOUS_COPY),
    NERVOUS_STANDARD(24, R.string.video_effect_title_nervous, VideoEffectExtraProvider.NERVOUS_STANDARD),
    /**
     * NERVOUS_STANDARD and this entry share position 24 and title. One carries extras and the
     * other only a voice effect, so neither has an option.
     */
    NERVOUS_WITH_NERVOUS_VOICE(24, R.string.video_effect_title_nervous, VoiceEffect.NERVOUS),

    NOISE(25, R.string.video_effect_title_noise),
    ONED(26, R.string.video_effect_title_oned),
    OP(27, R.string.video_effect_title_op),
    PREDATOR(28, R.string.video_effect_title_predator),
    PUP(29, R.string.video_effect_title_pup, R.drawable.sample_image_daily_effect_pup),
    PUZZLE(30, R.string.video_effect_title_puzzle, VideoEffectExtraProvider.PUZZLE),
    QUARK(31, R.string.video_effect_title_quark, VideoEffectExtraProvider.PARTICLE, R.drawable.sample_image_daily_effect_quark),
    RADIOAC(32, R.string.video_effect_title_radioac, R.drawable.sample_image_daily_effect_radioac),
    RANDOMDOTSTEREO(33, R.string.video_effect_title_randomdotstereo),
    REV(34, R.string.video_effect_title_rev),
    RIPPLE(35, R.string.video_effect_title_ripple, R.drawable.sample_image_daily_effect_ripple),
    RNDM(36, R.string.video_effect_title_rndm, R.drawable.sample_image_daily_effect_fog),
    SHAGADELIC(37, R.string.video_effect_title_shagadelic),
    SHAGADELIC_BLUE_MASK(37, R.string.video_effect_title_shagadelic_blue_mask, new VideoEffectOption(3), R.drawable.sample_image_daily_effect_psychedelic),
    SHAGADELIC_BLUE_MASK_WITH_HELIUM_VOICE(37, R.string.video_effect_title_shagadelic_blue_mask, new VideoEffectOption(3), VoiceEffect.HELIUM),
    SIMURA(38, R.string.video_effect_title_simura),
    SIMURA_LEFT(38, R.string.video_effect_title_simura_left, new VideoEffectOption(11), R.drawable.sample_image_daily_effect_simura_left),
    SIMURA_RIGHT(38, R.string.video_effect_title_simura_right, new VideoEffectOption(12), R.drawable.sample_image_daily_effect_simura_right),
    SIMURA_BOTTOM(38, R.string.video_effect_title_simura_bottom, new VideoEffectOption(13)),
    SIMURA_TOP(38, R.string.video_effect_title_simura_top, new VideoEffectOption(14), VideoEffectExtraProvider.MIRROR_TOP, R.drawable.sample_image_daily_effect_simura_top),
    SIMURA_BOTTOM_LEFT(38, R.string.video_effect_title_simura_bottom_left, new VideoEffectOption(15)),
    SIMURA_BOTTOM_RIGHT(38, R.string.video_effect_title_simura_bottom_right, new VideoEffectOption(16)),
    SIMURA_TOP_LEFT(38, R.string.video_effect_title_simura_top_left, new VideoEffectOption(17), R.drawable.sample_image_daily_effect_simura_top_left),
    SIMURA_TOP_RIGHT(38, R.string.video_effect_title_simura_top_right, new VideoEffectOption(18)),
    SIMURA_LEFT_BW(38, R.string.video_effect_title_simura_left_bw, new VideoEffectOption(19), R.drawable.sample_image_daily_effect_simura_left),
    SIMURA_RIGHT_BW(38, R.string.video_effect_title_simura_right_bw, new VideoEffectOption(20), R.drawable.sample_image_daily_effect_simura_right),
    SIMURA_TOP_BW(38, R.string.video_effect_title_simura_top_bw, new VideoEffectOption(21), R.drawable.sample_image_daily_effect_simura_top),
    SIMURA_TOP_LEFT_BW(38, R.string.video_effect_title_simura_top_left_bw, new VideoEffectOption(22), R.drawable.sample_image_daily_effect_simura_top_left),
    SIMURA_LEFT_SEPIA(38, R.string.video_effect_title_simura_left_sepia, new VideoEffectOption(23), R.drawable.sample_image_daily_effect_simura_left),
    SIMURA_RIGHT_SEPIA(38, R.string.video_effect_title_simura_right_sepia, new VideoEffectOption(24), R.drawable.sample_image_daily_effect_simura_right),
    SIMURA_TOP_SEPIA(38, R.string.video_effect_title_simura_top_sepia, new VideoEffectOption(25), R.drawable.sample_image_daily_effect_simura_top),
    SIMURA_TOP_LEFT_SEPIA(38, R.string.video_effect_title_simura_top_left_sepia, new VideoEffectOption(26), R.drawable.sample_image_daily_effect_simura_top_left),
    SIMURA_TOP_BLUE(38, R.string.video_effect_title_simura_top_blue, new VideoEffectOption(27), R.drawable.sample_image_daily_effect_simura_top),
    SIMURA_TOP_CYAN(38, R.string.video_effect_title_simura_top_cyan, new VideoEffectOption(28), R.drawable.sample_image_daily_effect_simura_top),
    SIMURA_TOP_YELLOW(38, R.string.video_effect_title_simura_top_yellow, new VideoEffectOption(29), R.drawable.sample_image_daily_effect_simura_top),
    SLOFAST(39, R.string.video_effect_title_slofast),
    SPARK(40, R.string.video_effect_title_spark),
    SPARK_FIXED(40, R.string.video_effect_title_spark, new VideoEffectOption(6)),
    SPIRAL(41, R.string.video_effect_title_spiral),
    STREAK(42, R.string.video_effect_title_streak),
    TIMEDISTORTION(43, R.string.video_effect_title_timedistortion),
    TRANSFORM(44, R.string.video_effect_title_transform, R.drawable.sample_image_daily_effect_transform),
    VERTIGO(45, R.string.video_effect_title_vertigo),
    VERTIGO_FAST(45, R.string.video_effect_title_vertigo_fast, new VideoEffectOption(5), VideoEffectExtraProvider.VERTIGO_FAST, R.drawable.sample_image_daily_effect_fast),
    VERTIGO_SLOW(45, R.string.video_effect_title_vertigo_slow, new VideoEffectOption(6)),
    WARHOL(46, R.string.video_effect_title_warhol, R.drawable.sample_image_daily_effect_warhol),
    WARP(47, R.string.video_effect_title_warp),
    CUSTOMCOLORS_SEPIA(48, R.string.video_effect_title_custom_colors_sepia, new VideoEffectOption(0), R.drawable.sample_image_daily_effect_customcolors_sepia),
    CUSTOMCOLORS_SEPIA_WITH_POLAROID(48, R.string.video_effect_title_custom_colors_sepia, new VideoEffectOption(0), VideoEffectExtraProvider.RETRO_POLAROID),
    CUSTOMCOLORS_SEPIA_WITH_8MM(48, R.string.video_effect_title_custom_colors_sepia, new VideoEffectOption(0), VideoEffectExtraProvider.RETRO_8MM),
    CUSTOMCOLORS_GREYSCALE(48, R.string.video_effect_title_custom_colors_grey, new VideoEffectOption(1), R.drawable.sample_image_daily_effect_customsolors_greyscale),
    CUSTOMCOLORS_GREYSCALE_WITH_POLAROID(48, R.string.video_effect_title_custom_colors_grey, new VideoEffectOption(1), VideoEffectExtraProvider.RETRO_POLAROID),
    CUSTOMCOLORS_GREYSCALE_WITH_8MM(48, R.string.video_effect_title_custom_colors_grey, new VideoEffectOption(1), VideoEffectExtraProvider.RETRO_8MM),
    CUSTOMCOLORS_NEGATIVE(48, R.string.video_effect_title_custom_colors_negative, new VideoEffectOption(2), R.drawable.sample_image_daily_effect_customcolors_negative),
    CUSTOMFISHEYE(49, R.string.video_effect_title_custom_fisheye),
    DOUBLE_LENS(50, R.string.video_effect_title_double_lens, VideoEffectExtraProvider.DOUBLE_LENS, R.drawable.sample_image_daily_effect_double_lens),
    DOUBLE_LENS_BIG(50, R.string.video_effect_title_double_lens_big, new VideoEffectOption(8)),
    DOUBLE_LENS_SMALL(50, R.string.video_effect_title_double_lens_small, new VideoEffectOption(9), VideoEffectExtraProvider.DOUBLE_LENS, R.drawable.sample_image_daily_effect_double_lens),
    DOUBLE_LENS_VERY_BIG(50, R.string.video_effect_title_double_lens_very_big, new VideoEffectOption(7), R.drawable.sample_image_daily_effect_double_fishbowl),
    DOUBLE_LENS_MINI(50, R.string.video_effect_title_double_lens_mini, new VideoEffectOption(10)),

    /**
     * SURPRISE starts with position -1 and no content. attachEffectToSurprise later overwrites its
     * fields with those of a chosen effect.
     */
    SURPRISE(-1, R.string.video_effect_title_surprise);


    // ------------------------------------------------------------------------------------------
    // -- ENUM

    private String internalName;

    /**
     * Several constants hold the same value here. Telling family members apart needs the option,
     * extras or voice effect as well.
     */
    private int positionInNative;
    /**
     * titleResId is never changed after construction, not even by attachEffectToSurprise, so
     * SURPRISE keeps its own title.
     */
    private int titleResId;
    /**
     * This starts equal to titleResId. On a surprise constant, attachEffectToSurprise replaces it
     * with the attached effect's title, so it holds the name of the effect behind the surprise.
     */
    private int effectNameDailySurprise;

    // The voice effect that will be applied to the recording, if this effect is chosen.
    private VoiceEffect fixedVoiceEffect;

    // Points to the IAP feature that should be enabled when using this effect. It means this effect
    // may not be available if only the free version is used.
    private InAppFeature inAppFeature;

    // Points to an specific option of the video effect. Some effects comes with N options.
    private VideoEffectOption videoEffectOption;

    // Provides additional information to be used with this video effect.
    private VideoEffectExtras videoEffectExtras;

    // Information to be displayed in the effects selector.
    private int iconResId = -1;
    /**
     * The -1 initializer is always overwritten, because every constructor path assigns
     * sampleImageResId. Constants built without a sample keep -1 as the "no image" marker.
     */
    private int sampleImageResId = -1;

    // For surprise effect only
    private boolean isSurprise;

    // Cross promotion
    private String crossPromotion;

    /**
     * inAppFeature is passed as null by every overload, so a constant only gains a feature through
     * inapp(). isSurprise starts false for all constants, including SURPRISE, until
     * attachEffectToSurprise runs.
     */
    VideoEffect(int positionInNative, int effectNameResId, VoiceEffect fixedVoiceEffect, InAppFeature inAppFeature, VideoEffectOption videoEffectOption, VideoEffectExtras videoEffectExtras, int sampleResId) {
        this.internalName = name();
        this.positionInNative = positionInNative;
        this.titleResId = effectNameResId;
        this.effectNameDailySurprise = effectNameResId;
        this.fixedVoiceEffect = fixedVoiceEffect;
        this.inAppFeature = inAppFeature;
        this.videoEffectOption = videoEffectOption;
        this.videoEffectExtras = videoEffectExtras;
        this.sampleImageResId = sampleResId;
        this.isSurprise = false;
    }

    /**
     * Each overload below fills its missing parts with null and -1 and delegates to the full
     * constructor. Adding a new argument combination means adding an overload whose parameter
     * types stay distinct from the existing ones.
     */
    VideoEffect(int positionInNative, int effectNameResId) {
        this(positionInNative, effectNameResId, null, null, null, null, -1);
    }

    VideoEffect(int positionInNative, int effectNameResId, VideoEffectExtras videoEffectExtras) {
        this(positionInNative, effectNameResId, null, null, null, videoEffectExtras, -1);
    }

    VideoEffect(int positionInNative, int effectNameResId, VideoEffectOption videoEffectOption) {
        this(positionInNative, effectNameResId, null, null, videoEffectOption, null, -1);
    }

    VideoEffect(int positionInNative, int effectNameResId, VideoEffectOption videoEffectOption, VideoEffectExtras videoEffectExtras) {
        this(positionInNative, effectNameResId, null, null, videoEffectOption, videoEffectExtras, -1);
    }

    /**
     * The voice effect parameter comes last here but moves to the third position in the delegated
     * call, matching the full constructor's order.
     */
    VideoEffect(int positionInNative, int effectNameResId, VideoEffectOption videoEffectOption, VideoEffectExtras videoEffectExtras, VoiceEffect fixedVoiceEffect) {
        this(positionInNative, effectNameResId, fixedVoiceEffect, null, videoEffectOption, videoEffectExtras, -1);
    }

    VideoEffect(int positionInNative, int effectNameResId, VideoEffectOption videoEffectOption, VoiceEffect fixedVoiceEffect) {
        this(positionInNative, effectNameResId, fixedVoiceEffect, null, videoEffectOption, null, -1);
    }

    VideoEffect(int positionInNative, int effectNameResId, VoiceEffect fixedVoiceEffect) {
        this(positionInNative, effectNameResId, fixedVoiceEffect, null, null, null, -1);
    }

    VideoEffect(int positionInNative, int effectNameResId, VideoEffectOption videoEffectOption, int sampleResId) {
        this(positionInNative, effectNameResId, null, null, videoEffectOption, null, sampleResId);
    }

    VideoEffect(int positionInNative, int effectNameResId, VideoEffectOption videoEffectOption, VideoEffectExtras videoEffectExtras, int sampleResId) {
        this(positionInNative, effectNameResId, null, null, videoEffectOption, videoEffectExtras, sampleResId);
    }

    VideoEffect(int positionInNative, int effectNameResId, VideoEffectExtras videoEffectExtras, int sampleResId) {
        this(positionInNative, effectNameResId, null, null, null, videoEffectExtras, sampleResId);
    }

    /**
     * The int sampleResId sits where other overloads take an object, so a constant with only a
     * drawable argument lands here rather than in an option or extras overload.
     */
    VideoEffect(int positionInNative, int effectNameResId, int sampleResId) {
        this(positionInNative, effectNameResId, null, null, null, null, sampleResId);
    }


    /**
     * This starts as the constant's name() but can be replaced, or set to null, by
     * attachEffectToSurprise. It is therefore not always equal to name().
     */
    public final String getInternalName() {
        return internalName;
    }


    /**
     * On SURPRISE this returns -1 until an effect is attached, then the attached effect's
     * position.
     */
    public final int getPositionInNative() {
        return positionInNative;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public final int getEffectNameDailySurprise() {
        return effectNameDailySurprise;
    }

    public final VoiceEffect getFixedVoiceEffect() {
        return fixedVoiceEffect;
    }

    /**
     * These has* checks only test for null, so callers should use them before the matching
     * getters, which can return null.
     */
    public final boolean hasFixedVoiceEffect() {
        return fixedVoiceEffect != null;
    }

    public final InAppFeature getInAppFeature() {
        return inAppFeature;
    }

    public final boolean hasInAppFeature() {
        return inAppFeature != null;
    }

    /**
     * This is true only for constants declared with a VideoEffectOption, or a surprise whose
     * attached effect had one.
     */
    public final boolean hasDefaultVideoEffectOption() {
        return videoEffectOption != null;
    }

    public final VideoEffectOption getVideoEffectOption() {
        return videoEffectOption;
    }

    public final boolean hasVideoEffectExtras() {
        return videoEffectExtras != null;
    }

    public final VideoEffectExtras getVideoEffectExtras() {
        return videoEffectExtras;
    }

    public final boolean isSurprise() {
        return isSurprise;
    }

    public final boolean hasCrossPromotion() {
        return crossPromotion != null;
    }

    /**
     * The preference key is this prefix plus getInternalName(). For example, CHAMELEON stores
     * under "hasBeenUsedEffect:CHAMELEON".
     */
    private static final String HAS_BEEN_USED_EFFECT = "hasBeenUsedEffect:";

    /**
     * This writes true and never resets the flag. For SURPRISE the key follows the currently
     * attached effect's internal name, so marking the surprise used marks that effect used too.
     */
    public final void hasBeenUsed(Context context) {
        SharedPreferencesHelper.saveBooleanValue(context, HAS_BEEN_USED_EFFECT + getInternalName(), true);
    }

    /**
     * This reads the same key hasBeenUsed writes. If internalName is null after an attach with
     * null, Java string concatenation makes the key "hasBeenUsedEffect:null".
     */
    public final boolean justUsed(Context context) {
        return SharedPreferencesHelper.getBooleanValue(context, HAS_BEEN_USED_EFFECT + getInternalName());
    }

    /**
     * This copies the chosen effect's renderer-facing fields into this constant, meant for
     * SURPRISE, so the surprise plays that effect. Its own titleResId stays, while the chosen
     * title goes to effectNameDailySurprise. Whatever the input, the in-app feature is cleared and
     * the surprise flag set.
     */
    public final void attachEffectToSurprise(final VideoEffect videoEffect) {
        if(videoEffect == null) {
            // With a null effect only the name is cleared. Position, option, voice, extras and
            // sample keep whatever an earlier attach or the constructor left.
            internalName = null;
        } else {
            // The name is copied as well, so usage flags read and written through this constant
            // share the attached effect's preference key.
            internalName = videoEffect.internalName;
            positionInNative = videoEffect.positionInNative;
            fixedVoiceEffect = videoEffect.fixedVoiceEffect;
            videoEffectOption = videoEffect.videoEffectOption;
            sampleImageResId = videoEffect.sampleImageResId;
            // This takes the attached effect's display title, not its effectNameDailySurprise.
            // Attaching a surprise to itself would still take the title from titleResId.
            effectNameDailySurprise = videoEffect.titleResId;

            // The three branches keep a simple suggestion on the surprise in every non-null case.
            // Extras that already carry one are reused as the same object. Extras without one get
            // a new instance built from them with DAILY_SURPRISE's suggestion added. No extras
            // means DAILY_SURPRISE itself is used.
            if(videoEffect.hasVideoEffectExtras()) {
                // Reusing the object is fine here because this path never modifies it. The else
                // branch builds a new instance, so the chosen effect's own extras stay unchanged.
                if(videoEffect.videoEffectExtras.hasSimpleSuggestion())
                    videoEffectExtras = videoEffect.videoEffectExtras;
                else videoEffectExtras = new VideoEffectExtras.Builder(videoEffect.videoEffectExtras)
                    .simpleSuggestion(VideoEffectExtraProvider.DAILY_SURPRISE.getSimpleSuggestion()).build();
            } else videoEffectExtras = VideoEffectExtraProvider.DAILY_SURPRISE;
        }

        // This runs even on the null path, so a surprise is never tied to an in-app feature after
        // an attach, whatever the source effect required.
        inAppFeature = null;
        // This is the only place isSurprise becomes true, and nothing in this enum resets it.
        isSurprise = true;
    }

    @Deprecated
    public final int getIconResId() {
        // No code here assigns iconResId after its -1 initializer, so this falls back to
        // btn_settings for every constant.
        return iconResId == -1 ? R.drawable.btn_settings : iconResId;
    }

    public final int getSampleResId() {
        return sampleImageResId;
    }

    /**
     * This mutates the shared constant and returns it so the call can be chained. Setting null
     * removes the feature, making hasInAppFeature false again.
     */
    public final VideoEffect inapp(final InAppFeature inAppFeature) {
        this.inAppFeature = inAppFeature;
        return this;
    }

    /**
     * Like inapp, this changes the singleton for all users. Passing null turns hasCrossPromotion
     * back to false.
     */
    public final VideoEffect crossPromotion(final String crossPromotion) {
        this.crossPromotion = crossPromotion;
        return this;
    }

    public final String getCrossPromotion() {
        return crossPromotion;
    }


    // ------------------------------------------------------------------------------------------
    // -- CHOICES

    public static List<VideoEffect> getAllVideoEffects() {
        // values() returns a new array on each call, so the fixed-size list built over it is
        // independent per caller. The constants inside are still the shared mutable singletons,
        // and SURPRISE is included.
        return Arrays.asList(VideoEffect.values());
    }

}
