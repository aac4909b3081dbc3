/*
 * Declares the purchasable in-app features as shared static InAppFeature instances and gathers
 * them into one list in a fixed order. Each feature is built from a key string, a string resource
 * for its label, and the same key again. Single effects such as LENS use the three-argument
 * constructor, while the bundle, ad and watermark-related features pass two extra boolean flags. A
 * helper ranks features by a revenue weight from 1 to 4.
 */
package com.daltetro.heliumvideocore;

import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumvideocore.video.R;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static class InApp {
        /**
         * Each effect feature repeats its key string as the third argument, so a new feature must
         * keep both copies identical to follow this pattern.
         */
        public static InAppFeature LENS = new InAppFeature(
                "feature.lens", R.string.in_app_effects_lens,
                "feature.lens");
        public static InAppFeature WARP = new InAppFeature(
                "feature.warp", R.string.in_app_effects_warp,
                "feature.warp");
        public static InAppFeature MIRRORS = new InAppFeature(
                "feature.mirrors", R.string.in_app_effects_mirrors,
                "feature.mirrors");
        public static InAppFeature CUSTOMCOLORS = new InAppFeature(
                "feature.customcolors", R.string.in_app_effects_customcolors,
                "feature.customcolors");
        public static InAppFeature POLAROID = new InAppFeature(
                "feature.polaroid", R.string.in_app_effects_polaroid,
                "feature.polaroid");
        public static InAppFeature EIGHTMM = new InAppFeature(
                "feature.8mm", R.string.in_app_effects_8mm,
                "feature.8mm");
        public static InAppFeature EDGE = new InAppFeature(
                "feature.edge", R.string.in_app_effects_edge,
                "feature.edge");
        public static InAppFeature PIXEL = new InAppFeature(
                "feature.pixel", R.string.in_app_effects_pixel,
                "feature.pixel");
        public static InAppFeature RADIOACTIVITY = new InAppFeature(
                "feature.radioactivity", R.string.in_app_effects_radioactivity,
                "feature.radioactivity");
        public static InAppFeature VERTIGO = new InAppFeature(
                "feature.vertigo", R.string.in_app_effects_vertigo,
                "feature.vertigo");
        public static InAppFeature QUARK = new InAppFeature(
                "feature.quark", R.string.in_app_effects_quark,
                "feature.quark");
        public static InAppFeature PSYCHEDELIC = new InAppFeature(
                "feature.psychedelic", R.string.in_app_effects_psychedelic,
                "feature.psychedelic");
        public static InAppFeature NERVOUS = new InAppFeature(
                "feature.nervous", R.string.in_app_effects_nervous,
                "feature.nervous");
        public static InAppFeature HOLOGRAPHY = new InAppFeature(
                "feature.holography", R.string.in_app_effects_holography,
                "feature.holography");
        public static InAppFeature CHAMELEON = new InAppFeature(
                "feature.chameleon", R.string.in_app_effects_chameleon,
                "feature.chameleon");
        /**
         * NO_ADS, ALL, ALL_ONLY_INAPP and ALL_EFFECTS pass false for both extra flags, while
         * DAILY_SURPRISE passes true then false.
         */
        public static InAppFeature NO_ADS = new InAppFeature(
                "feature.no_ads", R.string.in_app_no_ads_heading,
                "feature.no_ads", false, false);
        public static InAppFeature ALL = new InAppFeature(
                "feature.all", R.string.in_app_all,
                "feature.all", false, false);
        public static InAppFeature REMOVE_WATERMARK = new InAppFeature(
                "feature.watermark", R.string.in_app_remove_watermark,
                "feature.watermark");
        public static InAppFeature DAILY_SURPRISE = new InAppFeature(
                "feature.daily_surprise", R.string.in_app_daily_surprise,
                "feature.daily_surprise", true, false);

        public static InAppFeature ALL_ONLY_INAPP = new InAppFeature(
                "feature.all_only_inapp", R.string.in_app_all_only_inapp,
                "feature.all_only_inapp", false, false);

        public static InAppFeature ALL_EFFECTS= new InAppFeature(
                "feature.all_effects", R.string.in_app_all_effects,
                "feature.all_effects", false, false);

        /**
         * This list holds all 21 features declared above, in declaration order, and is filled only
         * by the static block below, so a newly declared feature is missing from it until it is
         * also added there.
         */
        public static List<InAppFeature> ALL_FEATURES = new ArrayList<InAppFeature>();
        static {
            // Static initializers run in textual order, so each feature field is already built
            // when it is added here; a feature declared below this block would be added as null.
            ALL_FEATURES.add(LENS);
            ALL_FEATURES.add(WARP);
            ALL_FEATURES.add(MIRRORS);
            ALL_FEATURES.add(CUSTOMCOLORS);
            ALL_FEATURES.add(POLAROID);
            ALL_FEATURES.add(EIGHTMM);
            ALL_FEATURES.add(EDGE);
            ALL_FEATURES.add(PIXEL);
            ALL_FEATURES.add(RADIOACTIVITY);
            ALL_FEATURES.add(VERTIGO);
            ALL_FEATURES.add(QUARK);
            ALL_FEATURES.add(PSYCHEDELIC);
            ALL_FEATURES.add(NERVOUS);
            ALL_FEATURES.add(HOLOGRAPHY);
            ALL_FEATURES.add(CHAMELEON);
            ALL_FEATURES.add(NO_ADS);
            ALL_FEATURES.add(ALL);
            ALL_FEATURES.add(REMOVE_WATERMARK);
            ALL_FEATURES.add(DAILY_SURPRISE);
            ALL_FEATURES.add(ALL_ONLY_INAPP);
            ALL_FEATURES.add(ALL_EFFECTS);
        }

        /**
         * Returns the revenue weight of the given feature
         */
        public static int getInAppFeatureRevenueWeight(InAppFeature inAppFeature) {
            // Each check calls equals on the argument, so a null feature throws
            // NullPointerException rather than falling through to weight 1.
            if (inAppFeature.equals(InApp.ALL) || inAppFeature.equals(InApp.ALL_ONLY_INAPP)) {
                return 4;
            } else if (inAppFeature.equals(InApp.ALL_EFFECTS)) {
                return 3;
            } else if (inAppFeature.equals(InApp.NO_ADS)
                    || inAppFeature.equals(InApp.REMOVE_WATERMARK)
                    || inAppFeature.equals(InApp.DAILY_SURPRISE)) {
                return 2;
            } else {
                // Every single effect from LENS to CHAMELEON lands here, as does any feature not
                // named above, so LENS returns 1.
                return 1;
            }
        }
    }
}
