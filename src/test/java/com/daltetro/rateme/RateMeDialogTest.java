package com.daltetro.rateme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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

    @Test
    public void aHighRatingOpensGooglePlayAndReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Object> outcome = new ArrayList<>();
        new RateMeDialog.Builder("com.example.rated")
                .setOnRatingListener(new OnRatingListener() {
                    @Override
                    public void onRating(RatingAction action, float rating) {
                        outcome.add(action);
                        outcome.add(rating);
                    }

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
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        dialog.findViewById(R.id.buttonRateMe).performClick();

        assertEquals(List.of(OnRatingListener.RatingAction.HIGH_RATING_WENT_TO_GOOGLE_PLAY, 5f), outcome);
        assertEquals("market://details?id=com.example.rated", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(RateMeDialogTimer.wasRated(activity));
    }
}
