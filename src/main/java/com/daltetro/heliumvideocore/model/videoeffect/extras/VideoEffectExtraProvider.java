/*
 * Holds a fixed catalogue of VideoEffectExtras, each built once through a Builder when the class
 * loads. Twenty-one constants wrap a CardToastSuggestion built from a key string, a count, a
 * duration in milliseconds and a message resource. Four of these also pass button text and a click
 * listener that leads to a dialog or an unlock screen. The remaining two carry only an overlay
 * frame named by an image file. Each suggestion passes a different key string, and the listener
 * classes have no fields, so the single instance created for each constant serves every tap and
 * receives the Context through onClick.
 */
package com.daltetro.heliumvideocore.model.videoeffect.extras;

import com.daltetro.heliumvideocore.model.videoeffect.extras.impl.CardToastSuggestion;
import com.daltetro.heliumvideocore.model.videoeffect.extras.impl.SimpleOverlayFrame;
import com.daltetro.heliumvideocore.video.R;

public class VideoEffectExtraProvider {
    /**
     * Base values reused below: a 4500 ms duration and a count of 6, or 3 for the NOT_IMPORTANT
     * value. Doubling gives the 9000 ms and the count of 12 that some constants use.
     */
    private static final int DEFAULT_DURATION_IN_MILLIS = 4500,
            DEFAULT_MAX_NUM_TIMES = 6,
            DEFAULT_MAX_NUM_TIMES_NOT_IMPORTANT = 3;

    /**
     * Doubles the duration to 9000 ms while keeping the count of 6.
     */
    public static final VideoEffectExtras LENS_BIG = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "lens.big",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS * 2, R.string.effect_suggestion_lens_big)).build();

    public static final VideoEffectExtras LENS_SMALL = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "lens.small",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_lens_small)).build();
    
    public static final VideoEffectExtras DOUBLE_LENS = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "double.lens",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_double_lens)).build();

    /**
     * Doubles both values, giving a count of 12 and 9000 ms, and adds a button whose listener
     * opens the team dialog.
     */
    public static final VideoEffectExtras LENS_FISHBOWL = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
        "LENS_FISHBOWL",
        DEFAULT_MAX_NUM_TIMES * 2,
        DEFAULT_DURATION_IN_MILLIS * 2, R.string.effect_suggestion_lens_fishbowl, R.string.effect_suggestion_lens_fishbowl_button_text,  new LensFishbowlClickListener())).build();



    public static final VideoEffectExtras WARPING_HAPPY = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
        "WARPING_HAPPY",
        DEFAULT_MAX_NUM_TIMES,
        DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_warp_happy)).build();

    /**
     * Uses the lower count of 3 with the standard 4500 ms.
     */
    public static final VideoEffectExtras WARPING_CUCUMBER = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "WARPING_CUCUMBER",
            DEFAULT_MAX_NUM_TIMES_NOT_IMPORTANT,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_warp_cucumber)).build();

    public static final VideoEffectExtras WARPING_PINCH = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "WARPING_PINCH",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_warp_pinch)).build();

    public static final VideoEffectExtras WARPING_AUTOMOVE = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "WARPING_AUTOMOVE",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_warp_automove)).build();

    /**
     * The count is doubled to 12 but the duration stays at 4500 ms; its button goes straight to
     * the warp unlock screen.
     */
    public static final VideoEffectExtras WARPING_SAD = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
        "WARPING_SAD",
        DEFAULT_MAX_NUM_TIMES * 2,
        DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_warp_sad,  R.string.effect_suggestion_warp_sad_button_text, new WarpSadClickListener())).build();



    public static final VideoEffectExtras NERVOUS_STANDARD = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "NERVOUS_STANDARD",
            DEFAULT_MAX_NUM_TIMES_NOT_IMPORTANT,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_nervous_standard)).build();

    /**
     * Uses the same pairing of 12 and 4500 ms as WARPING_SAD, with a button that leads to the
     * nervous unlock screen.
     */
    public static final VideoEffectExtras NERVOUS_COPY = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
        "NERVOUS_COPY",
        DEFAULT_MAX_NUM_TIMES * 2,
        DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_nervous_copy, R.string.effect_suggestion_nervous_copy_button_text, new NervousCopyClickListener())).build();

    public static final VideoEffectExtras NERVOUS_MIRROR_DELAY = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "NERVOUS_MIRROR_DELAY",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_nervous_mirror_delay)).build();



    public static final VideoEffectExtras VERTIGO_FAST = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "VERTIGO_FAST",
            DEFAULT_MAX_NUM_TIMES_NOT_IMPORTANT,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_vertigo_fast)).build();



    /**
     * Passes -1 as the count together with FOREVER_DURATION instead of the defaults; CHAMALEON
     * below does the same.
     */
    public static final VideoEffectExtras HOLOGRAPHIC = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "holographic",
            -1,
            CardToastSuggestion.FOREVER_DURATION, R.string.effect_suggestion_holographic)).build();

    public static final VideoEffectExtras CHAMALEON = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "chamaleon",
            -1,
            CardToastSuggestion.FOREVER_DURATION, R.string.effect_suggestion_chamaleon)).build();



    public static final VideoEffectExtras MIRROR_TOP = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "mirror_top",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_mirror_top)).build();

    public static final VideoEffectExtras PARTICLE = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "particle",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_particle)).build();

    public static final VideoEffectExtras GAMER = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "gamer",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_gamer)).build();

    public static final VideoEffectExtras MUSHROOM = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "mushroom",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_mushroom)).build();



    /**
     * These two set an overlay frame and no suggestion, and their string is an image file name
     * rather than a suggestion key.
     */
    public static final VideoEffectExtras RETRO_POLAROID = new VideoEffectExtras.Builder().overlayFrame(new SimpleOverlayFrame("polaroid.png")).build();
    public static final VideoEffectExtras RETRO_8MM = new VideoEffectExtras.Builder().overlayFrame(new SimpleOverlayFrame("8mm.png")).build();

    /**
     * Pairs -1 with a finite 9000 ms duration, unlike HOLOGRAPHIC and CHAMALEON, and its button
     * opens the daily-surprise dialog.
     */
    public static final VideoEffectExtras DAILY_SURPRISE = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "surprise",
            -1,
            DEFAULT_DURATION_IN_MILLIS * 2, R.string.effect_suggestion_surprise, R.string.effect_suggestion_surprise_button_text, new DailySurpriseClickListener())).build();

    public static final VideoEffectExtras PUZZLE = new VideoEffectExtras.Builder().simpleSuggestion(new CardToastSuggestion(
            "puzzle",
            DEFAULT_MAX_NUM_TIMES,
            DEFAULT_DURATION_IN_MILLIS, R.string.effect_suggestion_puzzle)).build();
}
