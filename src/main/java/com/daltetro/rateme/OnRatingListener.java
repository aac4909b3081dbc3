package com.daltetro.rateme;

import android.os.Parcelable;

/**
 * Told what the user did in the {@link RateMeDialog}. It is Parcelable because it travels in the
 * dialog's arguments.
 */
public interface OnRatingListener extends Parcelable {

    enum RatingAction {
        HIGH_RATING_WENT_TO_GOOGLE_PLAY,
        LOW_RATING_GAVE_FEEDBACK,
        LOW_RATING_REFUSED_TO_GIVE_FEEDBACK
    }

    void onRating(RatingAction action, float rating);
}
