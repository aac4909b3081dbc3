// Stand-in for the Facebook Audience Network native ads of one placement (an ad service): it
// loads no ad, so no overlay or exit dialog gets one and Back behaves as usual.
package com.daltetro.heliumvideochanger.ui.ads;

import android.app.Activity;
import android.view.View;

public class FacebookNativeAdsManager {

    public interface OnAdsManagerShownListener {
        void onAdsShown();
    }

    public FacebookNativeAdsManager(Activity activity, String placementId) {
    }

    public void setupAdsIfNeeded() {
    }

    public void attachAdToOverlayIfNeeded(View container) {
    }

    public void attachMockAdToOverlay(View container) {
    }

    /**
     * @return true when the exit dialog with an ad shows; the listener hears when it is left
     */
    public boolean onBackPressed(Activity activity, OnAdsManagerShownListener listener) {
        return false;
    }
}
