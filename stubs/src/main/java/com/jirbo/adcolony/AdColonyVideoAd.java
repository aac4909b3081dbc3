// Stand-in for the AdColony video ad: no ad is available, so showing one only finishes the attempt.
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd {
    private AdColonyAdListener mListener;

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        if (mListener != null) {
            mListener.onAdColonyAdAttemptFinished(this);
        }
    }
}
