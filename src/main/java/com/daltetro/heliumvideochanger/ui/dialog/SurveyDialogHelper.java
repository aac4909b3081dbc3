/*
 * Shows the app's own questionnaire dialogs, the survey after a cancelled purchase and the
 * reward-video offer, and tracks each answer or button press as an event.
 * showCustomSurveysIfNeeded and showCancelPurchaseDialog both go through showSurvey, which wires
 * each question's buttons and closes the dialog once every question is answered.
 * showUnlockAllEffectsDialog hands the ad's completion to RewardListener, which calls the caller's
 * OnRewardListener only for an unskipped video. The two preference flags make each questionnaire a
 * one-time event across launches.
 */
package com.daltetro.heliumvideochanger.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumcore.tracking.Tracking;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumcore.util.ToastHelper;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

/**
 * The app's own questionnaires (how the app was found, which features are wanted), the question
 * after a cancelled purchase, and the offer to unlock every effect for 24 hours by watching a
 * video ad.
 */
public class SurveyDialogHelper {

    /**
     * Called by RewardListener once an ad video ends without being skipped; the caller does the
     * unlocking itself.
     */
    public interface OnRewardListener {
        void onUnlock();
    }

    /**
     * Preference keys that mark a questionnaire as already asked; once set, nothing here ever
     * resets them.
     */
    private static final String SOURCE_INSTALL_SURVEY_SHOWN = "SurveyDialogHelper:sourceInstallShown";
    private static final String FEATURES_SURVEY_SHOWN = "SurveyDialogHelper:featuresShown";

    /**
     * From the second use on, asks one questionnaire per launch, each of them once.
     */
    public static void showCustomSurveysIfNeeded(Activity activity) {
        // A use count of zero means this is the first use, so nothing is asked.
        if (ApplicationVersionHelper.getNumUses(activity) == 0) {
            return;
        }
        if (!SharedPreferencesHelper.getBooleanValue(activity, SOURCE_INSTALL_SURVEY_SHOWN)) {
            // The flag is saved before the dialog shows, so a questionnaire dismissed without an
            // answer is still never asked again. Because of the else-if, at most one questionnaire
            // appears per call: the next launch after the source questionnaire gets the features
            // one, and after that none.
            SharedPreferencesHelper.saveBooleanValue(activity, SOURCE_INSTALL_SURVEY_SHOWN, true);
            showSurvey(activity, R.layout.dialog_survey_source_install, surveyEvent("Source install"),
                    new int[]{R.id.dialog_survey_source_install_button_1, R.id.dialog_survey_source_install_button_2,
                            R.id.dialog_survey_source_install_button_3, R.id.dialog_survey_source_install_button_4});
        } else if (!SharedPreferencesHelper.getBooleanValue(activity, FEATURES_SURVEY_SHOWN)) {
            SharedPreferencesHelper.saveBooleanValue(activity, FEATURES_SURVEY_SHOWN, true);
            showSurvey(activity, R.layout.dialog_survey_features, surveyEvent("Features"),
                    new int[]{R.id.dialog_survey_features_button_1, R.id.dialog_survey_features_button_2,
                            R.id.dialog_survey_features_button_3, R.id.dialog_survey_features_button_4});
        }
    }

    /**
     * Asks why the purchase was cancelled: two questions, two answers each.
     */
    public static void showCancelPurchaseDialog(Activity activity, InAppFeature inAppFeature,
                                                VideoEffect comesFromEffect, String comesFrom) {
        // Extends the base survey event with where the purchase was started; a null effect is
        // tracked as "None". The two arrays make two questions, so the dialog closes only after
        // one answer to each.
        showSurvey(activity, R.layout.dialog_survey_cancel_purchase, surveyEvent(Tracking.Values.INAPP_SCREEN_CANCEL_PRUCHASE_SURVEY)
                        .property("Feature", inAppFeature.getProductId())
                        .property("Comes from", comesFrom)
                        .property("Comes from video subeffect", comesFromEffect != null ? comesFromEffect.getInternalName() : "None"),
                new int[]{R.id.dialog_survey_cancel_purchase_button_1, R.id.dialog_survey_cancel_purchase_button_2},
                new int[]{R.id.dialog_survey_cancel_purchase_button_3, R.id.dialog_survey_cancel_purchase_button_4});
    }

    /**
     * Offers a video ad that, watched to the end, unlocks every effect for 24 hours.
     */
    public static void showUnlockAllEffectsDialog(final Activity activity, final String country,
                                                  final OnRewardListener listener) {
        // The dialog's content is inflated from the layout, whose two buttons are wired below.
        final MaterialDialog dialog = new SafeMaterialDialog.Builder(activity)
                .customView(R.layout.dialog_survey_unlock_all_effects, false)
                .build();
        dialog.getCustomView().findViewById(R.id.dialog_survey_unlock_all_effects_button_1)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the ad is shown, so it is never left on
                        // screen behind the video.
                        dialog.dismiss();
                        trackUnityAdsDialog(activity, country, "Watch video");
                        // The ad is shown only when both checks pass; otherwise the user gets an
                        // error toast and nothing is unlocked.
                        if (UnityAds.canShow() && UnityAds.canShowAds()) {
                            // The listener is set before show so that the completion callback of
                            // this very video reaches RewardListener.
                            UnityAds.setListener(new RewardListener(activity, listener));
                            UnityAds.show();
                        } else {
                            ToastHelper.buildToast(activity, R.string.unity_ads_cannot_show_ad_error).show();
                        }
                    }
                });
        dialog.getCustomView().findViewById(R.id.dialog_survey_unlock_all_effects_button_2)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        trackUnityAdsDialog(activity, country, "No thanks");
                    }
                });
        dialog.show();
    }

    /**
     * Records which button of the reward dialog was pressed, together with the country the caller
     * passed in.
     */
    private static void trackUnityAdsDialog(Activity activity, String country, String button) {
        TrackingWrap.get().trackEvent(activity, new Event.Builder().name("Unity Ads dialog")
                .property("Button clicked", button).property("Country", country).build());
    }

    /**
     * Base event shared by all surveys; showSurvey adds the question number and the chosen option
     * to it on each tap.
     */
    private static Event.Builder surveyEvent(String survey) {
        return new Event.Builder().name("Custom surveys results").property("View", survey);
    }

    /**
     * Shows the layout as a dialog. Each array holds the answer buttons of one question: a tap
     * tracks the button's text as that question's answer, and the dialog closes once every
     * question has one.
     */
    private static void showSurvey(final Activity activity, int layoutResId, final Event.Builder answerEvent,
                                   final int[]... questionsButtonIds) {
        final MaterialDialog dialog = new SafeMaterialDialog.Builder(activity)
                .customView(layoutResId, false)
                .build();
        // A one-element array, so the click listeners below can decrement a shared counter despite
        // capturing only final variables. For the cancel-purchase survey it starts at 2: tapping
        // button 1 disables buttons 1 and 2 and leaves 1, and tapping button 3 disables 3 and 4,
        // reaches 0 and dismisses.
        final int[] questionsLeft = {questionsButtonIds.length};
        for (int question = 0; question < questionsButtonIds.length; question++) {
            final int[] buttonIds = questionsButtonIds[question];
            // Question numbers sent to tracking are 1-based, following the order of the arrays.
            final String questionNumber = String.valueOf(question + 1);
            for (int buttonId : buttonIds) {
                // Every listed ID must name a Button in the layout; the cast is needed to read the
                // button's text as the answer.
                final Button button = (Button) dialog.getCustomView().findViewById(buttonId);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackingWrap.get().trackEvent(activity, answerEvent.property("Question ", questionNumber)
                                .property("Option chosen", button.getText().toString()).build());
                        // Disabling all buttons of the answered question stops a second tap from
                        // decrementing the counter again and closing the dialog early.
                        for (int id : buttonIds) {
                            dialog.getCustomView().findViewById(id).setEnabled(false);
                        }
                        if (--questionsLeft[0] == 0) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
        dialog.show();
    }

    /**
     * Unlocks the effects once the video ad was watched to its end.
     */
    private static class RewardListener implements IUnityAdsListener {
        /**
         * The activity is kept for the tracking call and the success toast after the video ends.
         */
        private final Activity activity;
        private final OnRewardListener listener;

        RewardListener(Activity activity, OnRewardListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void onVideoCompleted(String rewardItemKey, boolean skipped) {
            // A skipped video unlocks nothing and shows no toast.
            if (!skipped) {
                listener.onUnlock();
                TrackingWrap.get().trackEvent(activity, new Event.Builder()
                        .name("Unlocked all effects watching unity ad").build());
                ToastHelper.buildToast(activity, R.string.unity_ads_toast_success).show();
            }
        }

        /**
         * The remaining ad callbacks are required by the interface and do nothing here.
         */
        @Override
        public void onHide() {
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onFetchCompleted() {
        }

        @Override
        public void onFetchFailed() {
        }
    }
}
