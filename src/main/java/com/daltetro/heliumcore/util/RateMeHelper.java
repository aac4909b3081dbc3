/*
 * Shows a rating dialog styled with the app's colours and records the user's answer as a tracking
 * event. showDialogRateMe builds the dialog, attaches a listener that maps each rating action to
 * one "Rate App" event, and shows the dialog through the activity's fragment manager. The
 * newInterruptionText flag is captured by the listener and only decides which property key each
 * event carries.
 */
package com.daltetro.heliumcore.util;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;

import com.daltetro.heliumcore.R;
import com.daltetro.rateme.OnRatingListener;
import com.daltetro.rateme.RateMeDialog;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

/**
 * Helper to ask the user to rate the Application (Play Store)
 */
public class RateMeHelper {

    /**
     * Show {@link com.daltetro.rateme.RateMeDialog} and track user response
     * @param context Needed in the {@link com.daltetro.rateme.RateMeDialog}
     * @param newInterruptionText Whether the dialog was shown as an interruption instead of from a button
     */
    public static void showDialogRateMe(final Context context, final boolean newInterruptionText) {
        // Three resource colours are reused across the dialog. This one is the header background,
        // the body text and the rate button background.
        int colorPrimary = context.getResources().getColor(R.color.primary_app_color);
        // Used for the header text, the body background and the rate button text.
        int colorBackgroundWhite = context.getResources().getColor(R.color.button_panel_foreground);
        // Only the pressed state of the rate button uses this colour.
        int colorForegroundAppTheme = context.getResources().getColor(R.color.button_pressed);


        // The dialog is shown through ((Activity) context).getFragmentManager(), so context must
        // be an Activity. Any other Context throws ClassCastException after the dialog is built
        // and before it is shown.
        new RateMeDialog.Builder(context.getPackageName())
                //Cosmetic features to make the Dialog beautiful blending with the app theme
                .setHeaderBackgroundColor(colorPrimary)
                .setHeaderTextColor(colorBackgroundWhite)
                .setBodyBackgroundColor(colorBackgroundWhite)
                .setBodyTextColor(colorPrimary)
                .showAppIcon(R.drawable.ic_launcher)
                .setRateButtonBackgroundColor(colorPrimary)
                .setRateButtonPressedBackgroundColor(colorForegroundAppTheme)
                .setRateButtonTextColor(colorBackgroundWhite)
                .enableFeedbackByEmail(context.getString(R.string.support_email))
                .setOnRatingListener(new OnRatingListener() {
                    @Override
                    public void onRating(RatingAction action, float rating) {
                        // Every branch tracks exactly one event named "Rate App". The action picks
                        // the Rating value, and newInterruptionText picks whether the extra key is
                        // "Interruption" or "Button"; either key has the value "Rate App".
                        switch (action) {
                            case HIGH_RATING_WENT_TO_GOOGLE_PLAY:
                                // This action is recorded with Rating "High".
                                if (newInterruptionText) {
                                    TrackingWrap.get().trackEvent(context, new Event.Builder()
                                            .name("Rate App")
                                            .property("Interruption", "Rate App")
                                            .property("Rating", "High")
                                            .build());
                                } else {
                                    TrackingWrap.get().trackEvent(context, new Event.Builder()
                                            .name("Rate App")
                                            .property("Button", "Rate App")
                                            .property("Rating", "High")
                                            .build());
                                }
                                break;
                            // A low rating where the user gave feedback is recorded as "Low - With
                            // Feedback".
                            case LOW_RATING_GAVE_FEEDBACK:
                                if (newInterruptionText) {
                                    TrackingWrap.get().trackEvent(context, new Event.Builder()
                                            .name("Rate App")
                                            .property("Interruption", "Rate App")
                                            .property("Rating", "Low - With Feedback")
                                            .build());
                                } else {
                                    TrackingWrap.get().trackEvent(context, new Event.Builder()
                                            .name("Rate App")
                                            .property("Button", "Rate App")
                                            .property("Rating", "Low - With Feedback")
                                            .build());
                                }
                                break;
                            // A low rating where the user refused to give feedback is recorded as
                            // "Low - Without Feedback".
                            case LOW_RATING_REFUSED_TO_GIVE_FEEDBACK:
                                if (newInterruptionText) {
                                    TrackingWrap.get().trackEvent(context, new Event.Builder()
                                            .name("Rate App")
                                            .property("Interruption", "Rate App")
                                            .property("Rating", "Low - Without Feedback")
                                            .build());
                                } else {
                                    TrackingWrap.get().trackEvent(context, new Event.Builder()
                                            .name("Rate App")
                                            .property("Button", "Rate App")
                                            .property("Rating", "Low - Without Feedback")
                                            .build());
                                }
                                break;
                            // Any action not matched above is recorded as "Unknown" rather than
                            // being dropped.
                            default:
                                if (newInterruptionText) {
                                    TrackingWrap.get().trackEvent(context, new Event.Builder()
                                            .name("Rate App")
                                            .property("Interruption", "Rate App")
                                            .property("Rating", "Unknown")
                                            .build());
                                } else {
                                    TrackingWrap.get().trackEvent(context, new Event.Builder()
                                            .name("Rate App")
                                            .property("Button", "Rate App")
                                            .property("Rating", "Unknown")
                                            .build());
                                }
                                break;
                        }
                    }

                    // Returning 0 states that the parcelled form holds no special objects such as
                    // file descriptors.
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    // Nothing is written, so neither the captured context nor newInterruptionText
                    // is part of the parcelled form.
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // nothing to write.
                    }
                })
                .build()
                .show(((Activity) context).getFragmentManager(), "dialog");
    }
}
