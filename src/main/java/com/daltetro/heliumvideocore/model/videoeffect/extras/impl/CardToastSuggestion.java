package com.daltetro.heliumvideocore.model.videoeffect.extras.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.View;

import com.daltetro.heliumvideocore.model.videoeffect.extras.SimpleSuggestion;
import com.daltetro.heliumvideocore.video.R;
import com.github.johnpersano.supertoasts.SuperCardToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.github.johnpersano.supertoasts.util.OnClickWrapper;

import timber.log.Timber;

/**
 * A simple suggestion with a card toast.
 */
public class CardToastSuggestion extends NumTimesCapableSuggestion implements SimpleSuggestion {

    /**
     * Sentinel for duration. It makes the toast indeterminate, so it stays until it is touched,
     * swiped away or closed by dismissSuggestion.
     */
    public final static int FOREVER_DURATION = -1;

    private int messageResId;
    CardToastSuggestion.ToastOnClickListener toastButtonListener;
    private int buttonTextResId;
    private int duration;
    private SuperCardToast toastSimpleSugestion;

    /**
     * Builds a suggestion without a button: -1 for the button text and a null listener, so
     * showSuggestion creates a STANDARD toast.
     */
    public CardToastSuggestion(String tag, int maxNumTimes, int duration, int messageResId) {
        this(tag, maxNumTimes, duration, messageResId, -1, null);
    }


    /**
     * Create a simple suggestion shown as a card toast.
     *
     * @param tag              tag to identify the suggestion among others.
     * @param maxNumTimes      maximum number of times to show the suggestion.
     * @param duration         time to show toast in ms. {@link #FOREVER_DURATION} to show indefined time.
     * @param messageResId     message id that will be used to show the toast.
     * @param buttonTextResId  button text id that will be used for the button. If no button want to be shown, set <code>-1</code>.
     * @param buttonClickLogic logic to executed when the button of the toast is clicked. If no button want to be shown, set <code>null</code>.
     */
    public CardToastSuggestion(String tag, int maxNumTimes, int duration, int messageResId, int buttonTextResId,
                               ToastOnClickListener buttonClickLogic) {
        super(tag, maxNumTimes);

        this.duration = duration;
        this.messageResId = messageResId;
        this.buttonTextResId = buttonTextResId;
        this.toastButtonListener = buttonClickLogic;
    }

    @Override
    public void showSuggestion(final Context context) {
        // A new toast is built only when none exists or the previous one is no longer showing, so
        // repeated calls while one is visible do not stack toasts.
        if (toastSimpleSugestion == null || !toastSimpleSugestion.isShowing()) {
            // Whether there is a button depends on the listener alone. buttonTextResId is only
            // read when the listener is non-null.
            SuperToast.Type type = toastButtonListener == null ? SuperToast.Type.STANDARD : SuperToast.Type.BUTTON;
            // The context must be an Activity; any other Context throws ClassCastException here.
            toastSimpleSugestion = new SuperCardToast((Activity) context, type);

            toastSimpleSugestion.setText(context.getResources().getString(messageResId));
            toastSimpleSugestion.setAnimations(SuperToast.Animations.FADE);
            if (duration == FOREVER_DURATION) {
                toastSimpleSugestion.setIndeterminate(true);
            } else {
                toastSimpleSugestion.setIndeterminate(false);
                toastSimpleSugestion.setDuration(duration);
            }
            toastSimpleSugestion.setSwipeToDismiss(true);
            toastSimpleSugestion.setTouchToDismiss(true);

            toastSimpleSugestion.setBackground(R.color.suggestions_color);
            toastSimpleSugestion.setTextColor(Color.WHITE);
            toastSimpleSugestion.setTextSize(SuperToast.TextSize.MEDIUM);

            if (toastButtonListener != null) {
                toastSimpleSugestion.setButtonText(context.getResources().getString(buttonTextResId));
                toastSimpleSugestion.setButtonTextSize(SuperToast.TextSize.MEDIUM);
                toastSimpleSugestion.setButtonTextColor(Color.WHITE);
                toastSimpleSugestion.setButtonIcon(SuperToast.Icon.Dark.INFO);

                toastSimpleSugestion.setOnClickWrapper(new OnClickWrapper(
                        "tag",
                        new SuperToast.OnClickListener() {

                            @Override
                            public void onClick(View view, Parcelable token) {
                                toastButtonListener.onClick(context);
                                dismissSuggestion(context);
                            }
                        }));
            }

            toastSimpleSugestion.show();
        }
    }

    @Override
    public void dismissSuggestion(Context context) {
        // Does nothing when no toast has been shown yet. Exceptions thrown while dismissing are
        // logged and not rethrown.
        if (toastSimpleSugestion != null) {
            try {
                toastSimpleSugestion.dismissImmediately();
            } catch (Exception e) {
                Timber.e(e, "Error during dismiss of the super toast suggestion");
            }
        }
    }

    /**
     * The logic of the toast button. The toast is dismissed after it runs.
     */
    public interface ToastOnClickListener {
        void onClick(Context context);
    }
}
