/*
 * Shows RateMeDialog through its Builder in a bare activity, sets the stars and taps Rate. Each
 * listener call is recorded in outcome as two entries: the action, then the rating. Five stars
 * must open the app's market page and mark the app as rated. A low rating leads to a feedback
 * question: Yes sends an email to the given address, and Cancel starts nothing. The helper rate
 * idles the main looper after showing and after tapping, so each dialog step has taken effect
 * before it is read.
 */
package com.daltetro.rateme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.RatingBar;

import com.daltetro.heliumcore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RateMeDialogTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and outcome
     * list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> outcome = new ArrayList<>();

    @Test
    public void aHighRatingOpensGooglePlayAndReachesTheListener() {
        rate(5);

        // The rating arrives boxed as a Float, so the list must hold 5f; an Integer 5 would not be
        // equal.
        assertEquals(List.of(OnRatingListener.RatingAction.HIGH_RATING_WENT_TO_GOOGLE_PLAY, 5f), outcome);
        assertEquals("market://details?id=com.example.rated", shadowOf(activity).getNextStartedActivity().getDataString());
        // A high rating must also be remembered as rated.
        assertTrue(RateMeDialogTimer.wasRated(activity));
    }

    @Test
    public void aLowRatingOffersFeedbackByEmailAndEitherAnswerReachesTheListener() {
        // After a low rating, rate returns the follow-up question dialog, whose Yes is tapped
        // here.
        rate(2).findViewById(R.id.buttonYes).performClick();

        assertEquals(List.of(OnRatingListener.RatingAction.LOW_RATING_GAVE_FEEDBACK, 2f), outcome);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@example.com", email.getDataString());

        // Cleared so the second half checks only its own calls. getNextStartedActivity already
        // took the email intent off the shadow's queue.
        outcome.clear();
        rate(1).findViewById(R.id.buttonCancel).performClick();

        assertEquals(List.of(OnRatingListener.RatingAction.LOW_RATING_REFUSED_TO_GIVE_FEEDBACK, 1f), outcome);
        // Null means Cancel started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Shows the dialog, gives the stars and taps Rate; returns the dialog shown last. */
    private Dialog rate(float stars) {
        new RateMeDialog.Builder("com.example.rated")
                .enableFeedbackByEmail("support@example.com")
                .setOnRatingListener(new OnRatingListener() {
                    @Override
                    public void onRating(RatingAction action, float rating) {
                        outcome.add(action);
                        outcome.add(rating);
                    }

                    // The listener must also provide these Parcelable methods; it writes nothing.
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                })
                .build()
                .show(activity.getFragmentManager(), "dialog");
        // Runs the fragment transaction queued by show, so the dialog exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.buttonRateMe).performClick();
        // Runs what the tap queued, such as the follow-up dialog or a started activity, before the
        // latest dialog is taken.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }
}
