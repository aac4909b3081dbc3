/*
 * Lists the promoted apps, each with a package name, an image resource and a text resource, and
 * promotes an app only while its package is not installed. configureVideoEffectGroups filters a
 * caller's list of effect groups: a single-effect group whose effect names a cross promotion is
 * dropped once that app is installed. getCrossPromotionFromPackageName maps the stored package
 * string back to a constant. launchDownloadCrossPromotion opens the app's store page with campaign
 * referrer parameters attached.
 */
package com.daltetro.heliumvideochanger.crosspromotions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.daltetro.heliumcore.util.ApplicationHelper;
import com.daltetro.heliumcore.util.ToastHelper;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public enum CrossPromotion {
    WARPING(
            "com.daltetro.heliumvideochanger.warping",
            R.drawable.sample_image_daily_effect_customfixedwarp_longneck,
            R.string.cross_promotion_warping_text),
    MIRRORS(
            "com.daltetro.heliumvideochanger.mirrors",
            R.drawable.sample_image_daily_effect_simura_left,
            R.string.cross_promotion_mirror_text),
    VINTAGE(
            "com.daltetro.heliumvideochanger.vintage",
            R.drawable.sample_image_daily_effect_aging_grey_8mm,
            R.string.cross_promotion_retro_text),
    QUIZZES(
            "com.daltetro.quizzes",
            R.drawable.promo_app_quizzes,
            R.string.cross_promotion_quizzes_text),
    FULL(
            "com.daltetro.heliumvideochanger.full",
            R.drawable.sample_image_daily_effect_holographic,
            R.string.cross_promotion_full_text);

    /**
     * Key matched by getCrossPromotionFromPackageName and checked for installation by
     * showCrossPromotion.
     */
    private final String packageName;
    private int imagePromotion;
    private int textPromotion;

    private CrossPromotion(String packageName, int imagePromotion, int textPromotion) {
        this.packageName = packageName;
        this.imagePromotion = imagePromotion;
        this.textPromotion = textPromotion;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final int getImagePromotion() { return imagePromotion; }

    public final int getTextPromotion() { return textPromotion; }

    /**
     * True when the package is missing, so a promotion is shown only for apps the user does not
     * have.
     */
    public final boolean showCrossPromotion(Context context) {
        return !ApplicationHelper.isAppInstalled(context.getPackageManager(), packageName);
    }

    public final boolean launchDownloadCrossPromotion(Context context) {
        String url;
        // Use the Play Store app if it is installed, the web page otherwise
        try {
            // getPackageInfo throws when the Play Store package is absent, and any exception falls
            // back to the web URL.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            url = "market://details?id=" + packageName;
        } catch (Exception e) {
            url = "https://play.google.com/store/apps/details?id=" + packageName;
        }

        // Uri.encode escapes the inner '=' and '&' (as %3D and %26), so the whole utm string
        // reaches the store as one referrer value instead of splitting into separate query
        // parameters.
        String url_end = "&referrer=" + Uri.encode(
                "utm_source=heliumvideo" +
                "&utm_medium=crosspromotion" +
                "&utm_campaign=effectcrosspromotion");

        // If no activity can handle the URL, the user sees a toast and the method returns false.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url + url_end)));
            return true;
        } catch (Exception ignored) {
            ToastHelper.buildToast(context, "Oops!").show();
        }

        return false;
    }

    public static void configureVideoEffectGroups(Context context, List<VideoEffectGroup> videoEffectGroups) {
        // Removals are collected first because removing from the list inside the for-each loop
        // would break the iteration on standard lists.
        List<VideoEffectGroup> toRemove = new ArrayList<VideoEffectGroup>();

        for (VideoEffectGroup videoEffectGroup : videoEffectGroups) {
            if (videoEffectGroup.hasOnlyOneVideoEffect() && videoEffectGroup.getFirstVideoEffect().hasCrossPromotion()) {
                CrossPromotion crossPromotion = getCrossPromotionFromPackageName(videoEffectGroup.getFirstVideoEffect().getCrossPromotion());

                // A package name that matches no constant returns null, and the group is kept.
                if(crossPromotion != null &&  !crossPromotion.showCrossPromotion(context)) {
                    Timber.v("Removing crosspromotion for " + crossPromotion.getPackageName() + " as it is installed ");
                    toRemove.add(videoEffectGroup);
                }
            }
        }

        for (VideoEffectGroup videoEffectGroupToRemove : toRemove) {
            videoEffectGroups.remove(videoEffectGroupToRemove);
        }
    }

    public static CrossPromotion getCrossPromotionFromPackageName(String packageName) {
        CrossPromotion crossPromotion = null;

        // The loop has no break, so if two constants shared a package the last would win; a null
        // or unknown name returns null.
        for(CrossPromotion itCrossPromotions : CrossPromotion.values()) {
            if(itCrossPromotions.getPackageName().equals(packageName)) {
                crossPromotion = itCrossPromotions;
            }
        }

        return crossPromotion;
    }
}
