/*
 * Shows a rate-me dialog whose colors, icon, feedback address and listener are set through Builder
 * and kept in the fragment arguments. onCreateDialog styles the rating body and wires its two
 * buttons: the rate button passes the star value to onRate, and the other marks the app rated and
 * closes. onRate records the answer in RateMeDialogTimer. It then either opens the store page or,
 * for a low rating with an email, opens a second feedback dialog whose buttons report the outcome.
 * inflateTitle and inflateBody apply the colors to both dialogs.
 */
package com.daltetro.rateme;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daltetro.heliumcore.R;

/**
 * Asks for a star rating. A high rating opens the app's Google Play page; a low one offers to send
 * feedback by email. The outcome goes to the {@link OnRatingListener}.
 */
public class RateMeDialog extends DialogFragment {

    /**
     * Ratings of 4 or more count as high: 4.0 opens the store, while 3.5 takes the feedback path.
     */
    private static final float LOWEST_HIGH_RATING = 4;

    /**
     * Keys into the arguments Bundle that Builder fills and the dialog reads back.
     */
    private static final String KEY_PACKAGE = "package";
    private static final String KEY_HEADER_BACKGROUND = "header_background";
    private static final String KEY_HEADER_TEXT = "header_text";
    private static final String KEY_BODY_BACKGROUND = "body_background";
    private static final String KEY_BODY_TEXT = "body_text";
    private static final String KEY_ICON = "icon";
    private static final String KEY_BUTTON_BACKGROUND = "button_background";
    private static final String KEY_BUTTON_PRESSED = "button_pressed";
    private static final String KEY_BUTTON_TEXT = "button_text";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_LISTENER = "listener";

    /**
     * Collects each option in a Bundle, so the settings live in the fragment arguments and return
     * when the system recreates the dialog; options never set fall back to the defaults the dialog
     * reads.
     */
    public static class Builder {
        private final Bundle args = new Bundle();

        public Builder(final String appPackageName) {
            args.putString(KEY_PACKAGE, appPackageName);
        }

        public Builder setHeaderBackgroundColor(final int color) {
            args.putInt(KEY_HEADER_BACKGROUND, color);
            return this;
        }

        public Builder setHeaderTextColor(final int color) {
            args.putInt(KEY_HEADER_TEXT, color);
            return this;
        }

        public Builder setBodyBackgroundColor(final int color) {
            args.putInt(KEY_BODY_BACKGROUND, color);
            return this;
        }

        public Builder setBodyTextColor(final int color) {
            args.putInt(KEY_BODY_TEXT, color);
            return this;
        }

        public Builder showAppIcon(final int drawableRes) {
            args.putInt(KEY_ICON, drawableRes);
            return this;
        }

        public Builder setRateButtonBackgroundColor(final int color) {
            args.putInt(KEY_BUTTON_BACKGROUND, color);
            return this;
        }

        public Builder setRateButtonPressedBackgroundColor(final int color) {
            args.putInt(KEY_BUTTON_PRESSED, color);
            return this;
        }

        public Builder setRateButtonTextColor(final int color) {
            args.putInt(KEY_BUTTON_TEXT, color);
            return this;
        }

        public Builder enableFeedbackByEmail(final String email) {
            args.putString(KEY_EMAIL, email);
            return this;
        }

        /**
         * The listener is stored as a Parcelable, which is why OnRatingListener has to be one.
         */
        public Builder setOnRatingListener(final OnRatingListener listener) {
            args.putParcelable(KEY_LISTENER, listener);
            return this;
        }

        public RateMeDialog build() {
            final RateMeDialog dialog = new RateMeDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final View body = inflateBody(R.layout.rateme_dialog_message, R.id.rating_dialog_message, R.id.app_icon_dialog_rating);
        final RatingBar ratingBar = (RatingBar) body.findViewById(R.id.ratingBar);
        final Button rateButton = (Button) body.findViewById(R.id.buttonRateMe);
        // The pressed state is added before the empty state set because a StateListDrawable uses
        // the first state that matches, and the empty set matches any state.
        final StateListDrawable rateBackground = new StateListDrawable();
        rateBackground.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(getArguments().getInt(KEY_BUTTON_PRESSED, Color.DKGRAY)));
        rateBackground.addState(new int[]{}, new ColorDrawable(getArguments().getInt(KEY_BUTTON_BACKGROUND, Color.GRAY)));
        rateButton.setBackgroundDrawable(rateBackground);
        rateButton.setTextColor(getArguments().getInt(KEY_BUTTON_TEXT, Color.WHITE));
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onRate(ratingBar.getRating());
            }
        });
        // Closing with this button still marks the app as rated but tells the listener nothing.
        body.findViewById(R.id.buttonThanks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                RateMeDialogTimer.setRated(getActivity());
                dismiss();
            }
        });
        return new AlertDialog.Builder(getActivity())
                .setCustomTitle(inflateTitle(R.layout.rateme_dialog_title))
                .setView(body)
                .create();
    }

    /**
     * The answer is recorded before any branch, so even a low rating with no email set stops the
     * dialog from being offered again; in that case only dismiss runs and the listener is not
     * called.
     */
    private void onRate(final float rating) {
        final Activity activity = getActivity();
        final OnRatingListener listener = getArguments().getParcelable(KEY_LISTENER);
        final String email = getArguments().getString(KEY_EMAIL);
        RateMeDialogTimer.setRated(activity);
        if (rating >= LOWEST_HIGH_RATING) {
            final String appPackage = getArguments().getString(KEY_PACKAGE);
            // With no app for the market scheme, ActivityNotFoundException is thrown and the store
            // page opens over https instead.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
            } catch (final ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
            }
            notifyListener(listener, OnRatingListener.RatingAction.HIGH_RATING_WENT_TO_GOOGLE_PLAY, rating);
        } else if (email != null) {
            // The feedback dialog is built on the activity, not this fragment, so it stays on
            // screen after the dismiss below; its click handlers capture listener, email and
            // rating rather than reading the arguments later.
            showFeedbackDialog(activity, listener, email, rating);
        }
        dismiss();
    }

    private void showFeedbackDialog(final Activity activity, final OnRatingListener listener, final String email,
                                    final float rating) {
        final View body = inflateBody(R.layout.feedback_dialog_message, R.id.mail_dialog_message, R.id.app_icon_dialog_mail);
        // Not cancelable, so back or a touch outside can't close it; only Yes or Cancel do, and
        // each reports an outcome to the listener.
        final Dialog feedbackDialog = new AlertDialog.Builder(activity)
                .setCustomTitle(inflateTitle(R.layout.feedback_dialog_title))
                .setView(body)
                .setCancelable(false)
                .show();
        body.findViewById(R.id.buttonYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                feedbackDialog.dismiss();
                // Opens a mail app addressed to the feedback email, with the app's label as the
                // subject.
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
                        .putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager())));
                notifyListener(listener, OnRatingListener.RatingAction.LOW_RATING_GAVE_FEEDBACK, rating);
            }
        });
        body.findViewById(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                feedbackDialog.dismiss();
                notifyListener(listener, OnRatingListener.RatingAction.LOW_RATING_REFUSED_TO_GIVE_FEEDBACK, rating);
            }
        });
    }

    /**
     * The layout's root must be a TextView, given the cast; header colors default to dark gray and
     * white.
     */
    private View inflateTitle(final int layoutRes) {
        final TextView title = (TextView) getActivity().getLayoutInflater().inflate(layoutRes, null);
        title.setBackgroundColor(getArguments().getInt(KEY_HEADER_BACKGROUND, Color.DKGRAY));
        title.setTextColor(getArguments().getInt(KEY_HEADER_TEXT, Color.WHITE));
        return title;
    }

    /**
     * Used for both the rating body and the feedback body; without a KEY_ICON argument the
     * layout's own image stays.
     */
    private View inflateBody(final int layoutRes, final int messageId, final int iconId) {
        final View body = getActivity().getLayoutInflater().inflate(layoutRes, null);
        body.setBackgroundColor(getArguments().getInt(KEY_BODY_BACKGROUND, Color.WHITE));
        ((TextView) body.findViewById(messageId)).setTextColor(getArguments().getInt(KEY_BODY_TEXT, Color.BLACK));
        if (getArguments().containsKey(KEY_ICON)) {
            ((ImageView) body.findViewById(iconId)).setImageResource(getArguments().getInt(KEY_ICON));
        }
        return body;
    }

    /**
     * The listener is optional, so a dialog built without one reports nothing.
     */
    private static void notifyListener(final OnRatingListener listener, final OnRatingListener.RatingAction action,
                                       final float rating) {
        if (listener != null) {
            listener.onRating(action, rating);
        }
    }
}
