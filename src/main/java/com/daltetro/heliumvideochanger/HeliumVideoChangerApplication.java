/*
 * Supplies MainApplication with this app's fixed answers: service configs, in-app features and
 * screens, camera and effect defaults, ad placement ids and feature switches. onCreate runs the
 * base setup, then starts SafeTaplytics, Kiip and a lifecycle callback that counts started
 * activities. Kiip's outcome and that count are the only state held, read through isKiipStarted
 * and isApplicationOnForeground.
 */
package com.daltetro.heliumvideochanger;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.daltetro.heliumcore.ThirdPartyServiceConfig;
import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumcore.model.VoiceEffect;
import com.daltetro.heliumvideochanger.ab.SafeTaplytics;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.ui.inapp.ExtraFeatures;
import com.daltetro.heliumvideochanger.ui.inapp.InAppProductListActivity;
import com.daltetro.heliumvideochanger.ui.inapp.UnlockFreeActivity;
import com.daltetro.heliumvideochanger.ui.tutorial.TutorialActivity;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.inapp.InAppHelper;
import com.daltetro.heliumvideocore.model.CameraFaceType;
import com.daltetro.heliumvideocore.model.CameraMediaMode;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.heliumvideocore.video.MainApplication;

import java.util.List;

import me.kiip.sdk.Kiip;

import timber.log.Timber;

/**
 * The Mirrors flavour: its services, its in-app catalogue, its defaults and its ad placements.
 */
public class HeliumVideoChangerApplication extends MainApplication {

    private static final String KIIP_APP_KEY = "YOUR_KIIP_APP_KEY";
    private static final String KIIP_APP_SECRET = "YOUR_KIIP_APP_SECRET";

    /**
     * Stays false when Kiip.init throws, so callers can check isKiipStarted before using Kiip.
     */
    private boolean kiipStarted = false;

    /**
     * Activities between onStart and onStop. The app is on the foreground while one is.
     */
    private int numStartedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        SafeTaplytics.setup(this, false);
        setupKiip();
        // Registered in onCreate so the counter sees every activity started from then on; a missed
        // start or stop would leave isApplicationOnForeground wrong for the rest of the process.
        registerActivityLifecycleCallbacks(new ForegroundCounter());
    }

    private void setupKiip() {
        // Any exception from the Kiip setup is caught and logged, so a Kiip failure does not stop
        // the app from starting; it only leaves kiipStarted false.
        try {
            Kiip.setInstance(Kiip.init(this, KIIP_APP_KEY, KIIP_APP_SECRET));
            kiipStarted = true;
        } catch (Exception e) {
            Timber.e(e, "Could not setup Kiip");
        }
    }

    /**
     * Both verbose logging switches are off for this app.
     */
    @Override
    public boolean isVerboseLogging() {
        return false;
    }

    @Override
    public boolean isSuperVerboseLogging() {
        return false;
    }

    @Override
    public List<InAppFeature> getAllInAppFeatures() {
        return Constants.InApp.ALL_FEATURES;
    }

    @Override
    public String getAnnouncementDialogUrl() {
        return getString(R.string.announcement_server_url);
    }

    @Override
    public ThirdPartyServiceConfig getGoogleAnalyticsConfig() {
        return new ThirdPartyServiceConfig(true, "YOUR_GOOGLE_ANALYTICS_TRACKING_ID");
    }

    @Override
    public ThirdPartyServiceConfig getFlurryConfig() {
        return new ThirdPartyServiceConfig(true, "YOUR_FLURRY_API_KEY");
    }

    @Override
    public ThirdPartyServiceConfig getCrashlyticsConfig() {
        return new ThirdPartyServiceConfig(true, "YOUR_CRASHLYTICS_API_KEY");
    }

    @Override
    public String getPublicFolderName() {
        return "Mirrors";
    }

    @Override
    public CameraMediaMode getCameraMediaMode() {
        return CameraMediaMode.PICTURE_AND_VIDEO;
    }

    @Override
    public Intent getInAppProductListIntent(String comesFrom) {
        return InAppProductListActivity.getIntent(this, comesFrom);
    }

    @Override
    public Intent getUnlockFreeIntent(InAppFeature inAppFeature) {
        return UnlockFreeActivity.getIntent(this, inAppFeature);
    }

    @Override
    public Class<? extends Activity> getTutorialActivity() {
        return TutorialActivity.class;
    }

    /**
     * Both the first launch and the tutorial open the front camera.
     */
    @Override
    public CameraFaceType getFirstLaunchCameraFaceType() {
        return CameraFaceType.FRONT;
    }

    @Override
    public CameraFaceType getTutorialCameraFaceType() {
        return CameraFaceType.FRONT;
    }

    /**
     * The device's gallery, where the pictures and videos of the public folder show.
     */
    @Override
    public Intent getGalleryIntent() {
        // makeMainSelectorActivity picks the app that handles the gallery category;
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context such as
        // this application.
        return Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * From here on, each method that returns a value returns a fixed one, except isKiipStarted and
     * isApplicationOnForeground.
     */
    public boolean showCustomSurveys() {
        return true;
    }

    public boolean shouldShowMockNativeAd() {
        return false;
    }

    public ExtraFeatures getInAppExtraFeatures() {
        return ExtraFeatures.ALL_IN_ONE_AND_WATERMARK_AND_REMOVE_ADS;
    }

    public boolean isLoadPictureFromGalleryEnabled() {
        return true;
    }

    public VideoEffectGroup getDefaultVideoEffectGroup() {
        return VideoEffectGroup.MIRRORS;
    }

    public VideoEffect getDefaultVideoEffect() {
        return VideoEffect.SIMURA_TOP;
    }

    public VoiceEffect getDefaultVoiceEffect() {
        return VoiceEffect.HELIUM;
    }

    public String getFbPlacementIdFromOverlayPicture() {
        return "YOUR_FB_PLACEMENT_ID_OVERLAY_PICTURE";
    }

    public String getFbPlacementIdFromOverlayVideo() {
        return "YOUR_FB_PLACEMENT_ID_OVERLAY_VIDEO";
    }

    public String getFbPlacementIdFromInsideCamera() {
        return "YOUR_FB_PLACEMENT_ID_INSIDE_CAMERA";
    }

    public String getFbPlacementIdOnBackExit() {
        return "YOUR_FB_PLACEMENT_ID_ON_BACK_EXIT";
    }

    public boolean isKiipStarted() {
        return kiipStarted;
    }

    public boolean shouldUnlockAppOfTheDay() {
        return true;
    }

    /**
     * Called by MainActivity only once AppturboUnlockTools found the promotion's unlock.
     */
    public void unlockFeaturesAppOfTheDay() {
        InAppHelper.savePurchase(this, Constants.InApp.ALL);
    }

    public boolean shouldInAppPaymentsBeFake() {
        return false;
    }

    /**
     * Example: opening a second activity starts it before the first one stops, so the count goes
     * 1, 2, 1 and never hits 0 during the switch; it reaches 0 only once the last started activity
     * stops.
     */
    public boolean isApplicationOnForeground() {
        return numStartedActivities > 0;
    }

    /**
     * Activity lifecycle callbacks run on the main thread, so the counter needs no lock as long as
     * it is also read there.
     */
    private class ForegroundCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            numStartedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            numStartedActivities--;
        }

        /**
         * Only start and stop change the count; the other callbacks are required by the interface
         * and do nothing.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
