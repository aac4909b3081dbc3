/*
 * Runs the main capture screen: a live camera preview with a chosen video effect and voice effect,
 * where the user records video, takes or loads a picture, then shares the result or returns it to
 * a picking app. The base camera activity does the capture work and calls back into the
 * updateUIon* hooks here; each hook sets which containers and buttons are shown. Taps are routed
 * by the current mode of the record and take-picture buttons, so those modes and the two effect
 * adapters' selections are the state most methods share. updateUIOnIdleState is the common way
 * back to the ready layout. onCreate must build the views and adapters before experiments, ads and
 * tooltips use them, and onResume sets the camera up before reapplying the selected effect.
 */
package com.daltetro.heliumvideochanger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.daltetro.heliumcore.AppturboUnlockTools;
import com.daltetro.heliumcore.BaseApplication;
import com.daltetro.heliumcore.announce.ServerAnnouncementManager;
import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumcore.inapp.InAppManager;
import com.daltetro.heliumcore.io.test.DeviceTests;
import com.daltetro.heliumcore.model.VoiceEffect;
import com.daltetro.heliumcore.tracking.GaNotificationOnlyTracker;
import com.daltetro.heliumcore.tracking.Tracking;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumcore.util.ApplicationHelper;
import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumcore.util.BitmapHelper;
import com.daltetro.heliumcore.util.ContactSupportHelper;
import com.daltetro.heliumcore.util.FacebookShareManager;
import com.daltetro.heliumcore.util.FileHelper;
import com.daltetro.heliumcore.util.ProcessingStateListener;
import com.daltetro.heliumcore.util.RateMeHelper;
import com.daltetro.heliumcore.util.ShareMediaHelper;
import com.daltetro.heliumcore.util.ShareMediaHelper.MimeType;
import com.daltetro.heliumcore.util.ShareMediaHelper.ShareableApp;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumcore.util.ToastHelper;
import com.daltetro.heliumcore.util.UserInfoHelper;
import com.daltetro.heliumvideochanger.ab.Experiment;
import com.daltetro.heliumvideochanger.ab.SafeTaplytics;
import com.daltetro.heliumvideochanger.ab.TaplyticsExperimentsManager;
import com.daltetro.heliumvideochanger.ab.Variation;
import com.daltetro.heliumvideochanger.config.VideoEffectGroupProvider;
import com.daltetro.heliumvideochanger.config.VoiceEffectProvider;
import com.daltetro.heliumvideochanger.crosspromotions.CrossPromotion;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.surprise.DailySurpriseEffectManager;
import com.daltetro.heliumvideochanger.ui.ads.FacebookNativeAdsManager;
import com.daltetro.heliumvideochanger.ui.dialog.ShareAppDialogHelper;
import com.daltetro.heliumvideochanger.ui.dialog.SurveyDialogHelper;
import com.daltetro.heliumvideochanger.ui.inapp.InAppProductListActivity;
import com.daltetro.heliumvideochanger.ui.inapp.UnlockFreeActivity;
import com.daltetro.heliumvideochanger.ui.main.VideoEffectGroupListAdapter;
import com.daltetro.heliumvideochanger.ui.main.VideoEffectGroupListAdapter.VideoEffectsListAdapter;
import com.daltetro.heliumvideochanger.ui.notification.NotificationHelper;
import com.daltetro.heliumvideochanger.ui.settings.SettingsActivity;
import com.daltetro.heliumvideochanger.ui.videoplayer.VideoPlayerActivity;
import com.daltetro.heliumvideochanger.ui.widget.CountdownNextDailyEffectTextView;
import com.daltetro.heliumvideochanger.ui.widget.CounterTextView;
import com.daltetro.heliumvideochanger.ui.widget.DailySurpriseButton;
import com.daltetro.heliumvideochanger.ui.widget.FloatingRecordButton;
import com.daltetro.heliumvideochanger.ui.widget.FloatingTakePictureButton;
import com.daltetro.heliumvideochanger.util.InternalStatsHelper;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.Constants.InApp;
import com.daltetro.heliumvideocore.inapp.InAppHelper;
import com.daltetro.heliumvideocore.model.CameraMediaMode;
import com.daltetro.heliumvideocore.model.InputMode;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.heliumvideocore.model.VideoEffectOption;
import com.daltetro.heliumvideocore.model.videoeffect.extras.SimpleSuggestion;
import com.daltetro.heliumvideocore.share.SuccessUploadDialog;
import com.daltetro.heliumvideocore.share.YoutubeVideoShareHelper;
import com.daltetro.heliumvideocore.video.BaseCameraActivity;
import com.daltetro.heliumvideocore.video.CameraView;
import com.daltetro.heliumvideocore.video.EffectView;
import com.daltetro.heliumvideocore.video.MainApplication;
import com.daltetro.heliumvideocore.video.VideoConstants;
import com.daltetro.rateme.RateMeDialogTimer;
import com.daltetro.youtubelibrary.YoutubeManager;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;
import com.github.johnpersano.supertoasts.SuperCardToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.nineoldandroids.animation.Animator;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;
import com.ryanharter.android.tooltips.ToolTip;
import com.ryanharter.android.tooltips.ToolTipLayout;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import me.kiip.sdk.Kiip;
import me.kiip.sdk.KiipFragmentCompat;
import me.kiip.sdk.Poptart;

import timber.log.Timber;

/**
 * Fills the base camera activity's UI hooks and view fields (camera, effect and overlay views) and
 * adds the screen's own controls, ads, experiments, sharing and voice selection on top of it.
 */
public class MainActivity extends BaseCameraActivity {

    /**
     * Request code for the gallery image chooser opened by loadPictureFromGallery;
     * onActivityResult acts on it only when the result is RESULT_OK.
     */
    private static final int LOAD_PICTURE_FROM_GALLERY_CODE = 1002;
    /**
     * Launch intent extras that choose the starting group and effect. configureUi uses them only
     * when both are present, and only if the group is among the visible groups and contains the
     * effect; otherwise both are dropped and the default is used.
     */
    public static final String EXTRA_LANDING_VIDEO_EFFECT_GROUP = "extraLandingVideoEffectGroup";
    public static final String EXTRA_LANDING_VIDEO_EFFECT = "extraLandingVideoEffect";
    /**
     * Fragment tag that lets setupKiipAds find the fragment it added before, once the activity is
     * recreated from saved state, instead of adding a second one.
     */
    private static final String KIIP_TAG = "kiip_fragment_tag";

    /**
     * Passed to UnityAds.init; shouldVideoAdsBeLoaded returns false whenever this string is empty,
     * so no video ads are set up then.
     */
    private static final String UNITY_ADS_GAME_ID = "YOUR_UNITY_ADS_GAME_ID";
    /**
     * Playlist handed to the YouTube community upload dialog in shareVideo.
     */
    private static final String YOUTUBE_PLAYLIST_ID = "YOUR_YOUTUBE_PLAYLIST_ID";

    /**
     * Minimum space available in the SdCard before showing the warning dialog. In bytes: 125MiB
     */
    private final long MIN_BYTES_AVAILABLE = 125L * 1024L * 1024L;
    /**
     * Preference key for the counter that shouldShowRemoveWatermarkButton reads, increments and
     * resets.
     */
    private final String OPPORTUNITIES_TO_SHOW_WATERMARK_KEY = "num_video_recordings_key";

    /**
     * Preference flags set to true by showTooltip as soon as a tooltip is shown; onCreate skips a
     * tooltip whose flag is already true, so each one appears at most once while its flag stays
     * saved.
     */
    private final String SHOWN_CHANGE_VOICE_KEY = "shownChangeVoiceTooltip";
    private final String SHOWN_LOAD_PICTURE_KEY = "shownLoadPictureTooltip";

    /**
     * Request code for VideoPlayerActivity; its result may carry the number of plays, which
     * onActivityResult uses to decide on the rate dialog.
     */
    private static final int VIDEO_PLAYER_CODE = 10001;

    /**
     * Given to BitmapHelper.getBitmap as both the width and height limit, with rounding DOWN, when
     * a gallery picture is loaded.
     */
    private static final int LOADED_PICTURE_MAX_SIZE = 1024;

    /**
     * Boolean to know at any time if the device is Helium capable, meaning, it can run Helium.
     */
    private boolean isHeliumCapable = false;

    /**
     * View references are all null until configureUi runs; onCreate calls configureUi before any
     * code that touches them.
     */
    private ListView videoEffectGroupsListView;
    private ListView videoEffectsListView;
    private LinearLayout recordingIndicatorContainer;
    private DailySurpriseButton buyDailySurpriseButton;
    private TextView nameDailySurpriseEffect;
    private View switchCameraButton;
    private View loadPictureButton;
    private CounterTextView recordingIndicatorCounter;
    private CountdownNextDailyEffectTextView countdownNextDailyEffectTextView;
    private RelativeLayout videoRecordedContainer;
    private View videoRecordedShareButtonsContainer;
    private View videoRecordedCommunityMessageContainer;
    private RelativeLayout pictureTakenContainer;
    private ImageView pictureTakenBackgroundImage;
    private View pictureTakenShareButtonsContainer;
    private View pictureTakenCommunityMessageContainer;
    private View leftMenuContainer;
    private RelativeLayout rightMenuContainer;
    private ToggleButton changeVoiceToggleButton;
    /**
     * Holds the inflated voice toggles and is faded in and out by
     * toggleChangeVoiceContainerSelector; package-private, unlike most view fields.
     */
    LinearLayout changeVoicesContainer;
    private LinearLayout chooseVoicesContainer;
    private View containerOnTopAllView;
    private RelativeLayout unlockEffectContainer;
    private RelativeLayout crossPromotionContainer;
    private TextView crossPromotionText;
    private ImageView crossPromotionImage;
    private View unlockEffectOverlayAfterCloseContainer;
    private LinearLayout goToGalleryButtonContainer;
    private TextView goToGalleryText;
    private LinearLayout textProcessingVideoContainer;
    private LinearLayout dailySurpriseContainer;
    private View removeWatermarkContainerPicture;
    private View removeWatermarkContainerVideo;
    private View nativeAdsInsideCameraContainer;
    private View attachButton;
    private FloatingTakePictureButton takePictureButton;

    /**
     * Created in configureUi. configureForExperiments with INAPP and updateUIOnIdleState
     * dereference them, so both must run after configureUi.
     */
    private VideoEffectGroupListAdapter videoEffectGroupsAdapter;
    private VideoEffectsListAdapter videoEffectsAdapter;

    /**
     * videoShareBackground is the image a PictureGeneratorAsyncTask fills from the last recorded
     * video in updateUIonFinishRecordingVideo.
     */
    ImageView videoShareBackground;
    FloatingRecordButton recordVideoButton;
    TextView textProcessingVideo;

    /**
     * One toggle per provided voice effect, added in configureAvailableVoices in provider order;
     * getToggleButtonById and configureForSelectedToggleButton search it linearly by view id.
     */
    private List<ToggleButton> voicesToggleButtonList = new ArrayList<ToggleButton>();

    /**
     * Created in onCreate after the mSettings check; onResume, onPause, onActivityResult and
     * onSaveInstanceState forward to them, so they are expected to exist whenever those run.
     */
    private ServerAnnouncementManager announcementManager;
    private FacebookShareManager facebookShareManager;
    private YoutubeManager youtubeManager;
    /**
     * Four native ad managers, one per placement: picture share overlay, video share overlay,
     * inside the camera screen, and the exit shown on back press. All are set up in
     * setupFacebookAds.
     */
    private FacebookNativeAdsManager facebookNativeAdsManagerPicture;
    private FacebookNativeAdsManager facebookNativeAdsManagerVideo;
    private FacebookNativeAdsManager facebookNativeAdsManagerInsideCamera;
    private FacebookNativeAdsManager facebookNativeAdsManagerOnBackExit;
    /**
     * Stays null when Kiip is not started or the fragment setup threw; onPoptart wraps its use in
     * a try so a missing fragment is only logged.
     */
    private KiipFragmentCompat mKiipFragment;

    /**
     * Written by the Unity Ads listener (true on fetch completed, false on fetch failed) and read
     * by shouldShowVideoAdsDialog.
     */
    boolean unityVideoAdsLoaded = false;

    /**
     * Set to true when the user starts a capture, then read and cleared by the matching
     * share-screen hook, so only a capture started from this screen can trigger a Kiip moment.
     */
    private boolean allowMomentAfterTakePicture = false;
    private boolean allowMomentAfterRecordVideo = false;

    @Override
    protected String getScreenName() {
        return "MainActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the base class leaves mSettings null, the method returns right after super, so no
        // view, manager or ad is created; onDestroy's mSettings guard matches this early exit.
        super.onCreate(savedInstanceState);
        // Experiments are initialised before configureUi, which reads Experiment.LANDING_EFFECT to
        // pick the starting effect.
        TaplyticsExperimentsManager.initExperiments();
        if (mSettings == null) {
            return;
        }
        setContentView(R.layout.activity_main_helium_video);
        // Keep the screen on while the camera is in use
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Computed before configureUi, which uses it to hide the voice selector and force
        // VoiceEffect.NO_EFFECT on devices that fail the test.
        isHeliumCapable = !DeviceTests.isSonicUnavailable(this);
        setupNativeApi();

        // The same visible-group list goes to the daily surprise and cross promotion setup and
        // then to configureUi, which builds the group adapter from it and validates landing extras
        // against it.
        List<VideoEffectGroup> availableModes = VideoEffectGroupProvider.getVisibleVideoGroups();
        DailySurpriseEffectManager.configureVideoEffectGroups(this, availableModes);
        CrossPromotion.configureVideoEffectGroups(this, availableModes);

        configureUi(availableModes);
        // Runs after configureUi because the INAPP case calls into both adapters and the
        // TEXT_VIEW_GO_TO_GALLERY case sets goToGalleryText; both are null before that.
        configureForExperiments(
                Experiment.INAPP,
                Experiment.TEXT_VIEW_GO_TO_GALLERY);

        // The share managers need the saved state so the Facebook manager can restore what
        // onSaveInstanceState stored.
        configureShares(savedInstanceState);

        // Captured media goes under the application's folder name inside the public DCIM folder.
        setPublicFolder(new File(VideoConstants.PUBLIC_FOLDER_DCIM,
                ((MainApplication) getApplication()).getPublicFolderName()));

        // Shows a blocking dialog when storage is unreadable or low; the rest of onCreate still
        // runs.
        checkSdCardState();

        // The dialog callback is empty; the manager is registered on the bus in onResume and
        // checked for new announcements there.
        announcementManager = new ServerAnnouncementManager(this, ((BaseApplication)getApplication()).getAnnouncementDialogUrl(), getFragmentManager());
        announcementManager.registerShowDialogCallback(new ServerAnnouncementManager.ShowDialogCallback() {
            @Override
            public void onDialogShown(boolean isDialogCancelled, boolean isRedirect, String redirectUrl) {
            }
        });

        // Track
        Intent intent = getIntent();
        trackAppLaunchEvent(intent);

        // Custom surveys are a per-application switch; configureUi uses the same switch to show
        // the info button.
        if (((HeliumVideoChangerApplication) getApplication()).showCustomSurveys()) {
            SurveyDialogHelper.showCustomSurveysIfNeeded(this);
        }

        unlockAppTurbo();

        setupFacebookAds();

        setupKiipAds(savedInstanceState);

        // Unity Ads are initialised only when shouldVideoAdsBeLoaded allows it; the listener is
        // set right after, and until a fetch completes unityVideoAdsLoaded stays false so the
        // unlock-by-video dialog is not offered.
        if (shouldVideoAdsBeLoaded()) {
            UnityAds.init(this, UNITY_ADS_GAME_ID, null);
            setUnityAdsListener();
            UnityAds.setDebugMode(false);
            UnityAds.setTestMode(false);
        }

        // The voice tooltip is shown only when configureUi left the voice selector visible; its
        // text joins the tooltip prefix with the current voice effect's name.
        if (chooseVoicesContainer.getVisibility() == View.VISIBLE &&
                !SharedPreferencesHelper.getBooleanValue(this, SHOWN_CHANGE_VOICE_KEY)) {
            showTooltip(getString(R.string.tooltip_change_voice) + " " + getString(getCurrentVoiceEffect().getNameResId()),
                    R.id.choose_voice_toggle_button, SHOWN_CHANGE_VOICE_KEY);
        }

        // loadPictureButton was hidden in configureUi unless gallery loading is enabled and the
        // media mode allows pictures, so this tooltip appears only when the button is usable.
        if (loadPictureButton.getVisibility() == View.VISIBLE &&
                !SharedPreferencesHelper.getBooleanValue(this, SHOWN_LOAD_PICTURE_KEY)) {
            showTooltip(getString(R.string.tooltip_load_picture),
                    R.id.load_picture_button, SHOWN_LOAD_PICTURE_KEY);
        }

    }

    /**
     * Every object used here is created in onCreate after the mSettings check.
     */
    @Override protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(this);
        // The camera is set up before configureSelectedVideoEffect, which applies the current
        // group and effect to it and syncs both lists.
        setupCameraWithEffects();
        configureSelectedVideoEffect();
        // Registered after setup and removed first in onPause, so preference changes are handled
        // only while the screen is resumed.
        mSettings.registerOnSharedPreferenceChangeListener(this);
        facebookShareManager.onResume();
        youtubeManager.onResume();
        announcementManager.registerBus();
        // Announcements are checked only when the manager reports a check is due.
        if (announcementManager.shouldCheckAnnouncement()) {
            announcementManager.checkAnnouncement();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        onKiipStart();
    }

    /**
     * The preference listener is removed and the camera paused before super.onPause; the managers
     * are paused after.
     */
    @Override protected void onPause() {
        mSettings.unregisterOnSharedPreferenceChangeListener(this);
        pauseCameraWithEffects();
        super.onPause();
        AppEventsLogger.deactivateApp(this);
        facebookShareManager.onPause();
        youtubeManager.onPause();
        announcementManager.unregisterBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the Kiip session begun in onStart.
        onKiipStop();
    }

    /**
     * Only RESULT_OK results are acted on here, but every result, whatever its code or status, is
     * still passed to the base class and to both share managers after the switch.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case LOAD_PICTURE_FROM_GALLERY_CODE:
                    // Tracked before decoding, so the event is sent even if the picture then fails
                    // to load.
                    TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Load Picture").build());
                    try {
                        // A picture input replaces the live camera as the effect source. Any
                        // failure, including missing data, falls back to camera input and is
                        // logged.
                        setPictureInputMode(BitmapHelper.getBitmap(this, data.getData(), LOADED_PICTURE_MAX_SIZE, LOADED_PICTURE_MAX_SIZE, BitmapHelper.BitmapSizeRoundType.DOWN));
                    } catch (Throwable th) {
                        Timber.e(th, "Error setting Picture InputMode");
                        setCameraInputMode();
                    }
                    // Refreshes the idle layout for the new input: with picture input the record
                    // button becomes download and the picture button becomes cancel.
                    updateUIOnIdleState(getCurrentVideoEffect(), false);
                    break;
                case VIDEO_PLAYER_CODE:
                    // The player reports how many times the video was played; at 5 or more plays,
                    // for example 5, the rate dialog is shown if the app has not been rated. 4
                    // plays shows nothing.
                    if (data != null && data.hasExtra(VideoPlayerActivity.NUM_VIDEO_PLAYS_EXTRA)
                            && data.getIntExtra(VideoPlayerActivity.NUM_VIDEO_PLAYS_EXTRA, 0) >= 5) {
                        if (!RateMeDialogTimer.wasRated(this)) {
                            RateMeHelper.showDialogRateMe(this, true);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        facebookShareManager.onActivityResult(requestCode, resultCode, data);
        youtubeManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The Facebook manager saves its state next to the activity's; configureShares hands it
        // back on recreation.
        super.onSaveInstanceState(outState);
        facebookShareManager.onSaveInstanceState(outState);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Matches onCreate's early exit: when mSettings is null the share manager was never
        // created.
        if (mSettings != null) {
            facebookShareManager.onDestroy();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onBackPressed() {
        // From a share screen, back returns to the idle camera layout instead of leaving.
        if (recordVideoButton.isShareMode() || recordVideoButton.isSharePictureMode()) {
            updateUIOnIdleState(getCurrentVideoEffect(), true);
        } else if (!facebookNativeAdsManagerOnBackExit.onBackPressed(this, new FacebookNativeAdsManager.OnAdsManagerShownListener() {
            @Override
            public void onAdsShown() {
                // MainActivity.super calls the activity's inherited back handling from inside the
                // listener, not the listener's own.
                MainActivity.super.onBackPressed();
            }
        })) {
            super.onBackPressed();
        }
    }

    /* User events */

    public void onVideoCameraClicked(View unusedView) {
        // Acts by the record button's mode. Lock mode offers the rewarded video unlock when an ad
        // is ready, otherwise opens the purchase screen for the current group's feature.
        if (recordVideoButton.isLockMode()) {
            if (shouldShowVideoAdsDialog()) {
                Locale locale = Locale.getDefault();
                // The dialog gets the default locale's country, or "unknown" when the locale is
                // null or its country is empty.
                String country = "unknown";
                if (locale != null) {
                    if (!locale.getCountry().equals("")) {
                        country = locale.getCountry();
                    }
                }
                SurveyDialogHelper.showUnlockAllEffectsDialog(this, country, new SurveyDialogHelper.OnRewardListener() {
                    @Override
                    public void onUnlock() {
                        // Watching the video unlocks all effects; the idle layout is then rebuilt
                        // so the lock state goes away.
                        InAppHelper.unlockAllEffectsByWatchingVideo(MainActivity.this);
                        updateUIOnIdleState(MainActivity.this.getCurrentVideoEffect(), true);
                    }
                });
                return;
            } else {
                startInAppProductListActivity("Lock camera button", getCurrentVideoEffectGroup().getInAppFeature());
            }
        } else if (recordVideoButton.isIdle()) {
            // Counts the recording and arms the Kiip moment before starting;
            // updateUIonFinishRecordingVideo reads that count and flag.
            InternalStatsHelper.trackNewVideoRecording(this);
            allowMomentAfterRecordVideo = true;
            startVideo();
            // Logs an extra event when the current effect is the one paired with the landing
            // variation: BASELINE with LENS_BIG, WARP_HAPPY with CUSTOMFIXEDWARP_HAPPY, MIRROR_TOP
            // with SIMURA_TOP, WARP_CUCUMBER with CUSTOMFIXEDWARP_CUCUMBER.
            if (Experiment.LANDING_EFFECT.getVariation() == Variation.BASELINE && getCurrentVideoEffect() == VideoEffect.LENS_BIG
                    || Experiment.LANDING_EFFECT.getVariation() == Variation.WARP_HAPPY && getCurrentVideoEffect() == VideoEffect.CUSTOMFIXEDWARP_HAPPY
                    || Experiment.LANDING_EFFECT.getVariation() == Variation.MIRROR_TOP && getCurrentVideoEffect() == VideoEffect.SIMURA_TOP
                    || Experiment.LANDING_EFFECT.getVariation() == Variation.WARP_CUCUMBER && getCurrentVideoEffect() == VideoEffect.CUSTOMFIXEDWARP_CUCUMBER) {
                SafeTaplytics.logEvent("Record video default effect");
            }
            SafeTaplytics.logEvent("Record video");
        } else if (recordVideoButton.isRecording()) {
            // A second tap while recording stops it; updateUIonStopVideo then shows the processing
            // state.
            stopVideo();
        } else if (recordVideoButton.isShareMode() || recordVideoButton.isSharePictureMode()) {
            updateUIOnIdleState(getCurrentVideoEffect(), true);
        } else if (recordVideoButton.isDownloadMode()) {
            // Download mode appears only with a loaded picture; tapping saves that picture with
            // the effect through the same path as taking a photo.
            doTakePictureWork();
        }
    }

    public void onAttachClicked(View unusedView) {
        // In Messenger picker mode the last recorded video is returned to Messenger as a file URI
        // with the video MIME type; other picker modes go through the base class's asynchronous
        // attach, which finishes the activity.
        if (isFacebookMessengerPickerMode) {
            MessengerUtils.finishShareToMessenger(this,
                    ShareToMessengerParams.newBuilder(Uri.fromFile(getLastRecordedVideo()), ShareMediaHelper.MimeType.VIDEO.getMimeType()).build());
        } else {
            doAsyncAttachAndFinish();
        }
    }

    public void onBuySurprise(View unusedView) {
        // Save mode is set by updateUIOnIdleState only when InApp.ALL is purchased; saving keeps
        // today's surprise, and configureSelectedVideoEffect reapplies the selection so the layout
        // refreshes.
        if (buyDailySurpriseButton.isSaveModeEnabled()) {
            DailySurpriseEffectManager.saveCurrentSurprise(this);
            configureSelectedVideoEffect();
        } else {
            startInAppProductListActivity("Surprise buy button", InApp.DAILY_SURPRISE);
        }
    }

    public void loadPictureFromGallery(View unusedView) {
        dismissTooltip();
        // ACTION_GET_CONTENT with an image MIME type, wrapped in a chooser; the picked URI comes
        // back in onActivityResult under LOAD_PICTURE_FROM_GALLERY_CODE.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.load_picture_from_gallery_chooser_title)), LOAD_PICTURE_FROM_GALLERY_CODE);
        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Open Load Picture").build());
    }

    public void switchCamera(View unusedView){
        // Delegates to the base class's switchCamera, then tracks the tap.
        switchCamera();
        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Switch camera").build());
    }

    public void goToGallery(View unusedView) {
        SafeTaplytics.logEvent("ButtonGallery");
        TrackingWrap.get().trackEvent(this, new Event.Builder().name("Open gallery").property("Comes from", "Recording screen").build());
        startActivity(((HeliumVideoChangerApplication) getApplication()).getGalleryIntent());
    }

    public void takePicture(View unusedView) {
        // Lock mode leads to the purchase screen; cancel mode, shown only with a loaded picture,
        // drops the picture and goes back to the live camera.
        if (takePictureButton.isLockMode()) {
            startInAppProductListActivity("Lock camera button", getCurrentVideoEffectGroup().getInAppFeature());
        } else if (takePictureButton.isCancelMode()) {
            setCameraInputMode();
            updateUIOnIdleState(getCurrentVideoEffect(), false);
        } else {
            doTakePictureWork();
        }
    }

    /**
     * Shared by the take-picture button and the record button in download mode. Counts the picture
     * and arms the Kiip moment checked in updateUIonTakePicture, then logs the same default-effect
     * pairing as onVideoCameraClicked.
     */
    private void doTakePictureWork(){
        InternalStatsHelper.trackNewPictureTaken(this);
        allowMomentAfterTakePicture = true;
        takePhoto();
        if (Experiment.LANDING_EFFECT.getVariation() == Variation.BASELINE && getCurrentVideoEffect() == VideoEffect.LENS_BIG
                || Experiment.LANDING_EFFECT.getVariation() == Variation.WARP_HAPPY && getCurrentVideoEffect() == VideoEffect.CUSTOMFIXEDWARP_HAPPY
                || Experiment.LANDING_EFFECT.getVariation() == Variation.MIRROR_TOP && getCurrentVideoEffect() == VideoEffect.SIMURA_TOP
                || Experiment.LANDING_EFFECT.getVariation() == Variation.WARP_CUCUMBER && getCurrentVideoEffect() == VideoEffect.CUSTOMFIXEDWARP_CUCUMBER) {
            SafeTaplytics.logEvent("Take picture default effect");
        }
        SafeTaplytics.logEvent("Take picture");
    }

    public void goToSettings(View unusedView){
        TrackingWrap.get().trackEvent(this, new Event.Builder().name("Open settings").build());
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void goToInfo(View unusedView){
        ContactSupportHelper.startContactSupportIntent(this);
    }

    public void playVideo(View unused) {
        File lastRecordedVideo = getLastRecordedVideo();
        // The player starts only for an existing file and is opened for a result so
        // onActivityResult receives the play count.
        if (lastRecordedVideo != null && lastRecordedVideo.exists()) {
            TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Preview")
                    .property("View", "Preview screen").build());
            startActivityForResult(VideoPlayerActivity.createIntent(this, lastRecordedVideo, true), VIDEO_PLAYER_CODE);
        } else {
            ToastHelper.buildToast(this, R.string.toast_video_not_found).show();
            Timber.e(new FileNotFoundException(),"Could not play the video, video file does not exist");
        }
    }

    public void shareVideo(View view) {
        final File video = getLastRecordedVideo();
        // A null file shows a toast and logs; otherwise the tapped button's id selects the share
        // channel.
        if (video == null) {
            ToastHelper.buildToast(this, R.string.toast_video_not_found).show();
            Timber.e(new FileNotFoundException(), "Could not share the video, video file does not exist");
        } else {
            try {
                // Each case maps a share button id to a channel and tracks it with that channel's
                // name; the two Messenger button ids do the same thing. Ids not listed go to the
                // generic chooser.
                switch (view.getId()) {
                    case R.id.share_video_in_facebook_button:
                        facebookShareManager.shareVideo(this, video);
                        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Share video")
                                .property("View", "Preview screen").property("Share channel", "Facebook").build());
                        break;
                    case R.id.share_video_in_native_facebook_messenger_button:
                        facebookShareManager.shareVideoInMessenger(this, video);
                        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Share video")
                                .property("View", "Preview screen").property("Share channel", "Facebook Messenger").build());
                        break;
                    case R.id.share_video_in_facebook_messenger_button:
                        facebookShareManager.shareVideoInMessenger(this, video);
                        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Share video")
                                .property("View", "Preview screen").property("Share channel", "Facebook Messenger").build());
                        break;
                    case R.id.share_video_in_whatsapp_button:
                        ShareMediaHelper.shareMedia(this, video, MimeType.VIDEO, ShareableApp.WHATSAPP,
                                new BaseCameraActivityEventBuilder(this).addCurrentState().name("Share video")
                                        .property("View", "Preview screen").property("Share channel", "WhatsApp").build());
                        break;
                    case R.id.share_video_in_instagram_button:
                        ShareMediaHelper.shareMedia(this, video, MimeType.VIDEO, ShareableApp.INSTAGRAM,
                                new BaseCameraActivityEventBuilder(this).addCurrentState().name("Share video")
                                        .property("View", "Preview screen").property("Share channel", "Instagram").build());
                        break;
                    case R.id.share_video_in_youtube_button:
                        YoutubeVideoShareHelper.showCommunityYoutubeUploadDialog(this, youtubeManager, video,
                                YOUTUBE_PLAYLIST_ID, ((HeliumVideoChangerApplication) getApplication()).getGalleryIntent());
                        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Share video")
                                .property("View", "Preview screen").property("Share channel", "YouTube").build());
                        break;
                    default:
                        defaultShare(video, MimeType.VIDEO);
                        break;
                }
            } catch (Exception e) {
                // Any exception from a channel-specific share falls back to the generic chooser,
                // so a failing channel still offers a share.
                defaultShare(video, MimeType.VIDEO);
            }
        }
    }

    public void sharePicture(View view) {
        final File picture = getLastTakenPhoto();
        // Same flow as shareVideo for the last photo, with no YouTube option.
        if (picture == null) {
            ToastHelper.buildToast(this, R.string.toast_picture_not_found).show();
            Timber.e(new FileNotFoundException(), "Could not share the video, video file does not exist");
        } else {
            try {
                switch (view.getId()) {
                    case R.id.share_picture_in_facebook_button:
                        facebookShareManager.sharePhoto(this, picture);
                        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Share picture")
                                .property("View", "Preview screen").property("Share channel", "Facebook").build());
                        break;
                    case R.id.share_picture_in_facebook_messenger_button:
                        facebookShareManager.sharePhotoInMessenger(this, picture);
                        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Share picture")
                                .property("View", "Preview screen").property("Share channel", "Facebook Messenger").build());
                        break;
                    case R.id.share_picture_in_whatsapp_button:
                        ShareMediaHelper.shareMedia(this, picture, MimeType.PICTURE, ShareableApp.WHATSAPP,
                                new BaseCameraActivityEventBuilder(this).addCurrentState().name("Share picture")
                                        .property("View", "Preview screen").property("Share channel", "WhatsApp").build());
                        break;
                    case R.id.share_picture_in_instagram_button:
                        ShareMediaHelper.shareMedia(this, picture, MimeType.PICTURE, ShareableApp.INSTAGRAM,
                                new BaseCameraActivityEventBuilder(this).addCurrentState().name("Share picture")
                                        .property("View", "Preview screen").property("Share channel", "Instagram").build());
                        break;
                    default:
                        defaultShare(picture, MimeType.PICTURE);
                        break;
                }
            } catch (Exception e){
                defaultShare(picture, MimeType.PICTURE);
            }
        }
    }

    /**
     * Generic share through any app; the tracked event name is taken from the MIME type, so a
     * video is tracked as "Share video" and everything else as "Share picture".
     */
    private void defaultShare(File file, MimeType mimeType) {
        ShareMediaHelper.shareMedia(this, file, mimeType, ShareableApp.OTHER,
                new BaseCameraActivityEventBuilder(this).addCurrentState()
                        .name(mimeType.equals(MimeType.VIDEO) ? "Share video" : "Share picture")
                        .property("View", "Preview screen").property("Share channel", "Others").build());
    }

    /**
     * After the unlock overlay is closed the camera stays unusable: both capture buttons are
     * hidden and the after-close overlay is shown in their place, while menus, gallery and camera
     * switch come back.
     */
    public void closeUnlockOverlay(View unusedView) {
        recordingIndicatorCounter.stopCounter();
        recordingIndicatorContainer.setVisibility(View.INVISIBLE);
        textProcessingVideoContainer.setVisibility(View.INVISIBLE);
        videoRecordedContainer.setVisibility(View.GONE);
        pictureTakenContainer.setVisibility(View.GONE);
        leftMenuContainer.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeIn).duration(0).playOn(leftMenuContainer);
        containerOnTopAllView.setVisibility(View.GONE);
        unlockEffectContainer.setVisibility(View.INVISIBLE);
        crossPromotionContainer.setVisibility(View.GONE);
        unlockEffectOverlayAfterCloseContainer.setVisibility(View.VISIBLE);
        recordVideoButton.setVisibility(View.GONE);
        takePictureButton.setVisibility(View.GONE);
        attachButton.setVisibility(View.GONE);
        dailySurpriseContainer.setVisibility(View.GONE);
        nativeAdsInsideCameraContainer.setVisibility(View.GONE);
        rightMenuContainer.setVisibility(View.VISIBLE);
        // Switching camera only makes sense with camera input, so a loaded picture hides it.
        switchCameraButton.setVisibility(getInputMode().equals(InputMode.CAMERA) ? View.VISIBLE : View.GONE);
        // The voice selector is only ever turned on here; when the conditions fail it keeps
        // whatever visibility it already had.
        if (isHeliumCapable && VoiceEffectProvider.hasVoiceEffects() && getInputMode().equals(InputMode.CAMERA)) {
            chooseVoicesContainer.setVisibility(View.VISIBLE);
        }
        goToGalleryButtonContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Like closeUnlockOverlay, but the after-close unlock overlay stays hidden and the
     * inside-camera ad container is left as it was; the capture buttons stay hidden.
     */
    public void closeCrossPromotionOverlay(View unusedView) {
        recordingIndicatorCounter.stopCounter();
        recordingIndicatorContainer.setVisibility(View.INVISIBLE);
        textProcessingVideoContainer.setVisibility(View.INVISIBLE);
        videoRecordedContainer.setVisibility(View.GONE);
        pictureTakenContainer.setVisibility(View.GONE);
        leftMenuContainer.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeIn).duration(0).playOn(leftMenuContainer);
        containerOnTopAllView.setVisibility(View.GONE);
        unlockEffectContainer.setVisibility(View.INVISIBLE);
        crossPromotionContainer.setVisibility(View.GONE);
        unlockEffectOverlayAfterCloseContainer.setVisibility(View.GONE);
        recordVideoButton.setVisibility(View.GONE);
        takePictureButton.setVisibility(View.GONE);
        attachButton.setVisibility(View.GONE);
        dailySurpriseContainer.setVisibility(View.GONE);
        rightMenuContainer.setVisibility(View.VISIBLE);
        switchCameraButton.setVisibility(getInputMode().equals(InputMode.CAMERA) ? View.VISIBLE : View.GONE);
        if (isHeliumCapable && VoiceEffectProvider.hasVoiceEffects() && getInputMode().equals(InputMode.CAMERA)) {
            chooseVoicesContainer.setVisibility(View.VISIBLE);
        }
        goToGalleryButtonContainer.setVisibility(View.VISIBLE);
    }

    public void goToUnlockFreeFromUnlockOverlay(View unusedView) {
        // Tracks the group's product id and the effect's internal name before opening the free
        // unlock screen for the current group's feature.
        TrackingWrap.get().trackEvent(this,
                new BaseCameraActivityEventBuilder(this).addCurrentState().name("Open unlock free")
                        .property("Comes from", "Unlock overlay")
                        .property("Feature", getCurrentVideoEffectGroup().getInAppFeature().getProductId())
                        .property("Comes from video subeffect", getCurrentVideoEffect().getInternalName())
                        .property("Previous comes from", "Unknown")
                        .build());
        startActivity(UnlockFreeActivity.getIntent(this,getCurrentVideoEffectGroup().getInAppFeature()));
    }

    public void goToInAppScreen(View unusedView) {
        startInAppProductListActivity("Unlock overlay", getCurrentVideoEffectGroup().getInAppFeature());
    }

    public void goToInAppScreenFromWatermark(View unusedView) {
        startInAppProductListActivity("Remove watermark", InApp.REMOVE_WATERMARK);
    }

    public void toggleChangeVoiceContainerSelector(View unusedView) {
        dismissTooltip();
        // Called with null from configureForSelectedToggleButton, so it only reads the container's
        // visibility. Hiding fades out over 200 ms and sets GONE on end or cancel, so a cancelled
        // animation never leaves it half shown.
        if (changeVoicesContainer.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.FadeOutLeft).duration(200).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    changeVoicesContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    changeVoicesContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(changeVoicesContainer);
        } else {
            // Showing sets VISIBLE at animation start, so the 300 ms fade-in is actually drawn.
            YoYo.with(Techniques.FadeInLeft).duration(300).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    changeVoicesContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(changeVoicesContainer);
        }
    }

    /**
     * Only a toggle that is now checked changes the voice; the selector is collapsed and the
     * toggles reset in either case.
     */
    public void toggleChangeVoice(View selectedToogle) {
        int messageOnToast = 0;
        // The id is looked up in voicesToggleButtonList; the ids listed below match those set in
        // configureAvailableVoices, and any other id falls to NO_EFFECT.
        if (getToggleButtonById(selectedToogle.getId()).isChecked()) {
            switch (selectedToogle.getId()) {
                case R.id.helium_voice:
                    setVoiceEffect(VoiceEffect.HELIUM);
                    messageOnToast = VoiceEffect.HELIUM.getDescResId();
                    try {
                        // Only the helium voice plays a sound. The player releases itself when it
                        // finishes, and a failure to create or start it is logged without stopping
                        // the voice change.
                        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.helium_voice_on);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.release();
                            }
                        });
                        mediaPlayer.start();
                    } catch (Exception e) {
                        Timber.e(e, "Could not play the funny audio when changing to helium");
                    }
                    break;
                case R.id.helium_drunk_voice:
                    setVoiceEffect(VoiceEffect.HELIUM_DRUNK);
                    messageOnToast = VoiceEffect.HELIUM_DRUNK.getDescResId();
                    break;
                case R.id.drunk_normal_speed_voice:
                    setVoiceEffect(VoiceEffect.DRUNK_NORMAL_SPEED);
                    messageOnToast = VoiceEffect.DRUNK_NORMAL_SPEED.getDescResId();
                    break;
                case R.id.drunk_voice:
                    setVoiceEffect(VoiceEffect.DRUNK);
                    messageOnToast = VoiceEffect.DRUNK.getDescResId();
                    break;
                case R.id.smurf_voice:
                    setVoiceEffect(VoiceEffect.SMURF);
                    messageOnToast = VoiceEffect.SMURF.getDescResId();
                    break;
                case R.id.robot_voice:
                    setVoiceEffect(VoiceEffect.ROBOT);
                    messageOnToast = VoiceEffect.ROBOT.getDescResId();
                    break;
                case R.id.fast_voice:
                    setVoiceEffect(VoiceEffect.FAST);
                    messageOnToast = VoiceEffect.FAST.getDescResId();
                    break;
                case R.id.nervous_voice:
                    setVoiceEffect(VoiceEffect.NERVOUS);
                    messageOnToast = VoiceEffect.NERVOUS.getDescResId();
                    break;
                case R.id.no_voice:
                    setVoiceEffect(VoiceEffect.NO_EFFECT);
                    messageOnToast = VoiceEffect.NO_EFFECT.getDescResId();
                    break;
                default:
                    setVoiceEffect(VoiceEffect.NO_EFFECT);
                    messageOnToast = VoiceEffect.NO_EFFECT.getDescResId();
                    break;
            }
            // Track: new voice configured
            TrackingWrap.get().trackEvent(this,
                    new BaseCameraActivityEventBuilder(this).addCurrentState().name("Pick voice effect")
                            .property("Voice effect", getString(getCurrentVoiceEffect().getDescResId()))
                            .build());

            // Show toast on changed
            SuperToast toast = new SuperToast(this);
            toast.setDuration(SuperToast.Duration.VERY_SHORT);
            // messageOnToast stays 0 only if no case set it; the toast then shows empty text
            // rather than resolving resource 0.
            toast.setText((messageOnToast != 0) ? getString(messageOnToast) : "");
            toast.setBackground(R.drawable.bg_supertoast_primary);
            toast.setTextSize(SuperToast.TextSize.MEDIUM);
            toast.setIcon(SuperToast.Icon.Dark.INFO, SuperToast.IconPosition.LEFT);
            toast.show();
        }
        // Runs whether or not the toggle was checked, so the visible toggles always match the
        // current voice.
        configureForSelectedToggleButton(selectedToogle.getId());
    }

    /**
     * Linear search by view id; returns null when no toggle has that id.
     */
    private ToggleButton getToggleButtonById(int id) {
        for (ToggleButton toggleButton : voicesToggleButtonList) {
            if (toggleButton.getId() == id) {
                return toggleButton;
            }
        }
        return null;
    }

    private void configureForSelectedToggleButton(int id) {
        // The main toggle shows the current voice's icon.
        changeVoiceToggleButton.setBackground(getResources().getDrawable(getCurrentVoiceEffect().getIconResId()));
        // The selector is open whenever a voice toggle is tapped, so this toggle call closes it.
        toggleChangeVoiceContainerSelector(null);
        changeVoiceToggleButton.setChecked(false);
        // The selected voice is checked and hidden, every other voice unchecked and shown, so the
        // open selector lists only voices the user can switch to.
        for (ToggleButton toggleButton : voicesToggleButtonList) {
            if (toggleButton.getId() == id) {
                toggleButton.setChecked(true);
                toggleButton.setVisibility(View.GONE);
            } else {
                toggleButton.setChecked(false);
                toggleButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void goToDownloadCrossPromotionApp(View unusedView) {
        // Acts only for cross promotion effects. When the download cannot be launched, the idle
        // layout is rebuilt, the promotion overlay closed and an error toast shown.
        if (getCurrentVideoEffect().hasCrossPromotion()) {
            CrossPromotion crossPromotion = CrossPromotion.getCrossPromotionFromPackageName(getCurrentVideoEffect().getCrossPromotion());
            boolean launched = crossPromotion.launchDownloadCrossPromotion(this);
            if (!launched) {
                updateUIOnIdleState(getCurrentVideoEffect(), false);
                closeCrossPromotionOverlay(null);
                ToastHelper.buildToast(this, R.string.cross_promotion_download_error).show();
            }
        }
    }

    /* Camera service callbacks */

    @Override protected void updateUIonSetupVideoEffectGroup(VideoEffectGroup videoEffectGroup) {
        // A group with one effect and no always-show flag gets an empty effect list, so the second
        // list shows nothing; other groups list all their effects.
        if (videoEffectGroup.hasOnlyOneVideoEffect() && !videoEffectGroup.shouldShowEffectsAlways()) {
            videoEffectsAdapter.replaceOptionsList(new ArrayList<VideoEffect>());
        } else {
            videoEffectsAdapter.replaceOptionsList(videoEffectGroup.getVideoEffects());
        }
        // The effect list goes back to its first row for each new group.
        videoEffectsListView.setSelection(0);
    }

    @Override protected void updateUIonSetupVideoEffect(VideoEffect videoEffect) {
        // Refreshes the layout for the button's current mode: loading or video share redraws the
        // video share screen, picture share the picture share screen, and idle, lock or download
        // the idle layout for the current effect.
        if (recordVideoButton.isLoading() || recordVideoButton.isShareMode()) {
            updateUIonFinishRecordingVideo();
        } else if (recordVideoButton.isSharePictureMode()) {
            updateUIonTakePicture();
        } else if (recordVideoButton.isIdle() || recordVideoButton.isLockMode() || recordVideoButton.isDownloadMode()) {
            updateUIOnIdleState(getCurrentVideoEffect(), false);
        } else if (recordVideoButton.isRecording() && (InAppHelper.isVideoEffectLocked(this, videoEffect) || videoEffect.hasCrossPromotion())) {
            if (videoEffect.hasCrossPromotion()) {
                ToastHelper.buildToast(this, R.string.change_to_cross_promotion_while_recording).show();
            } else {
                ToastHelper.buildToast(this, R.string.change_to_locked_effect_while_recording).show();
            }
            stopVideo();
        }

        // Usage is recorded only when the effect was not just used and is not a surprise effect.
        if (!videoEffect.justUsed(this) && !videoEffect.isSurprise()) {
            videoEffect.hasBeenUsed(this);
        }
        videoEffectsAdapter.setSelectedOption(videoEffect);
    }

    private void updateUIonCrossPromotionVideoEffect() {
        // Covers the camera with the promotion and hides the gallery, right menu, capture buttons
        // and inside-camera ads, so nothing can be captured with a promotion effect.
        crossPromotionContainer.setVisibility(View.VISIBLE);
        goToGalleryButtonContainer.setVisibility(View.INVISIBLE);
        rightMenuContainer.setVisibility(View.INVISIBLE);
        recordVideoButton.setVisibility(View.INVISIBLE);
        takePictureButton.setVisibility(View.INVISIBLE);
        nativeAdsInsideCameraContainer.setVisibility(View.INVISIBLE);
    }

    @Override protected void updateUIonSetupVideoEffectOptions(List<VideoEffectOption> videoEffectOptions) {
    }

    @Override protected void updateUIonSetupVideo() {
    }

    @Override protected void updateUIonTakePicture() {
        // Builds the picture share screen. Suggestions and card toasts are removed first, share
        // buttons for missing apps are hidden, and an ad, mock or real per the application, is
        // attached to the overlay.
        dismissSuggestionsIfNeeded();
        updateUIonShareMedia();
        if (((HeliumVideoChangerApplication) getApplication()).shouldShowMockNativeAd()) {
            facebookNativeAdsManagerPicture.attachMockAdToOverlay(pictureTakenContainer);
        } else {
            facebookNativeAdsManagerPicture.attachAdToOverlayIfNeeded(pictureTakenContainer);
        }
        recordingIndicatorCounter.stopCounter();
        recordingIndicatorContainer.setVisibility(View.INVISIBLE);
        videoRecordedContainer.setVisibility(View.GONE);
        pictureTakenContainer.setVisibility(View.VISIBLE);
        // Calling this counts a watermark opportunity, so each picture share screen advances the
        // counter once.
        removeWatermarkContainerPicture.setVisibility(shouldShowRemoveWatermarkButton() ? View.VISIBLE : View.GONE);
        // In picker mode the share buttons and community message are hidden and only the attach
        // button is shown; the community message container may be absent from the layout, hence
        // the null checks.
        if (isPickerMode()) {
            pictureTakenShareButtonsContainer.setVisibility(View.GONE);
            if (pictureTakenCommunityMessageContainer != null) {
                pictureTakenCommunityMessageContainer.setVisibility(View.GONE);
            }
            attachButton.setVisibility(View.VISIBLE);
        } else {
            pictureTakenShareButtonsContainer.setVisibility(View.VISIBLE);
            if (pictureTakenCommunityMessageContainer != null) {
                pictureTakenCommunityMessageContainer.setVisibility(View.VISIBLE);
            }
            attachButton.setVisibility(View.GONE);
        }
        YoYo.with(Techniques.FadeIn).duration(1200).playOn(pictureTakenContainer);
        leftMenuContainer.setVisibility(View.INVISIBLE);
        containerOnTopAllView.setVisibility(View.VISIBLE);
        unlockEffectContainer.setVisibility(View.GONE);
        crossPromotionContainer.setVisibility(View.GONE);
        unlockEffectOverlayAfterCloseContainer.setVisibility(View.GONE);
        // The record button turns into the share-picture state; tapping it or pressing back
        // returns to idle.
        recordVideoButton.setSharePictureMode();
        recordVideoButton.setVisibility(View.VISIBLE);
        takePictureButton.setVisibility(View.GONE);
        dailySurpriseContainer.setVisibility(View.GONE);
        nativeAdsInsideCameraContainer.setVisibility(View.GONE);
        rightMenuContainer.setVisibility(View.INVISIBLE);
        goToGalleryButtonContainer.setVisibility(View.INVISIBLE);
        textProcessingVideoContainer.setVisibility(View.INVISIBLE);
        // The photo is decoded at full size for the background; a missing file hides the
        // background, and a decode exception only logs, leaving the image view as it was.
        File lastPicture = getLastTakenPhoto();
        if (lastPicture != null && lastPicture.exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(lastPicture.getAbsolutePath());
                pictureTakenBackgroundImage.setImageBitmap(bitmap);
                pictureTakenBackgroundImage.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeIn).duration(200).playOn(pictureTakenBackgroundImage);
            } catch (Exception e) {
                Timber.w("Could not decode the picture taken: " + lastPicture.getAbsolutePath());
            }
        } else {
            pictureTakenBackgroundImage.setVisibility(View.GONE);
        }

        // On exactly the 7th picture, if the invite dialog was not shown before, it is shown once
        // and marked; the Kiip branch is skipped for that call.
        if (InternalStatsHelper.getNumPicturesTaken(this) == 7
                && !InternalStatsHelper.getDialogHasBeenShownAfterPicture(this)) {
            ShareAppDialogHelper.showDialogShareApp(this, "Dialog invite interruption", new ShareAppDialogHelper.OnShowListener() {
                @Override
                public void onShared() {
                }
            });
            InternalStatsHelper.setDialogHasBeenShownAfterPicture(this, true);
        } else {
            // Otherwise a Kiip moment is saved for a user-taken picture whose count is a multiple
            // of 3, such as the 3rd, 6th or 9th, and the flag is then cleared.
            if (allowMomentAfterTakePicture && InternalStatsHelper.getNumPicturesTaken(this) % 3 == 0) {
                saveKiipMoment("taking_picture");
            }
            allowMomentAfterTakePicture = false;
        }
    }

    private void updateUIonShareMedia() {
        // We disable all the shares options that we cannot perform
        PackageManager pm = getPackageManager();
        // For each shareable app that is not installed, its picture and video buttons are hidden;
        // apps without a case here keep their buttons. Nothing in this method makes a hidden
        // button visible again.
        for (ShareMediaHelper.ShareableApp shareableApp : ShareMediaHelper.ShareableApp.values()) {
            if (!ApplicationHelper.isAppInstalled(pm, shareableApp.getAppPackage())) {
                switch (shareableApp) {
                    case FACEBOOK_MESSENGER:
                        findViewById(R.id.share_picture_in_facebook_messenger_button).setVisibility(View.GONE);
                        findViewById(R.id.share_video_in_facebook_messenger_button).setVisibility(View.GONE);
                        break;
                    case WHATSAPP:
                        findViewById(R.id.share_picture_in_whatsapp_button).setVisibility(View.GONE);
                        findViewById(R.id.share_video_in_whatsapp_button).setVisibility(View.GONE);
                        break;
                    case INSTAGRAM:
                        findViewById(R.id.share_picture_in_instagram_button).setVisibility(View.GONE);
                        findViewById(R.id.share_video_in_instagram_button).setVisibility(View.GONE);
                        break;
                    default:
                }
            }
        }
    }

    @Override protected void updateUIonPauseVideo() {
    }

    @Override protected void updateUIonStartVideo() {
        // Recording layout: the counter starts, the left menu stays visible, and every overlay,
        // secondary button and right menu is hidden.
        dismissSuggestionsIfNeeded();
        recordingIndicatorCounter.startCounter();
        recordingIndicatorContainer.setVisibility(View.VISIBLE);
        videoRecordedContainer.setVisibility(View.GONE);
        pictureTakenContainer.setVisibility(View.GONE);
        leftMenuContainer.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeIn).duration(0).playOn(leftMenuContainer);
        containerOnTopAllView.setVisibility(View.GONE);
        unlockEffectContainer.setVisibility(View.GONE);
        crossPromotionContainer.setVisibility(View.GONE);
        unlockEffectOverlayAfterCloseContainer.setVisibility(View.GONE);
        // Puts the record button in its recording state, which onVideoCameraClicked checks to stop
        // recording on the next tap.
        recordVideoButton.setRecording(true);
        recordVideoButton.setVisibility(View.VISIBLE);
        takePictureButton.setVisibility(View.GONE);
        attachButton.setVisibility(View.GONE);
        dailySurpriseContainer.setVisibility(View.GONE);
        nativeAdsInsideCameraContainer.setVisibility(View.GONE);
        rightMenuContainer.setVisibility(View.INVISIBLE);
        goToGalleryButtonContainer.setVisibility(View.INVISIBLE);
        textProcessingVideoContainer.setVisibility(View.INVISIBLE);
    }

    @Override protected void updateUIonFinishRecordingVideo() {
        // Builds the video share screen, mirroring updateUIonTakePicture with the video ad
        // manager, video containers and share mode.
        dismissSuggestionsIfNeeded();
        updateUIonShareMedia();

        if (((HeliumVideoChangerApplication) getApplication()).shouldShowMockNativeAd()) {
            facebookNativeAdsManagerVideo.attachMockAdToOverlay(videoRecordedContainer);
        } else {
            facebookNativeAdsManagerVideo.attachAdToOverlayIfNeeded(videoRecordedContainer);
        }

        recordingIndicatorCounter.stopCounter();
        recordingIndicatorContainer.setVisibility(View.INVISIBLE);
        videoRecordedContainer.setVisibility(View.VISIBLE);
        if (isPickerMode()) {
            videoRecordedShareButtonsContainer.setVisibility(View.GONE);
            if (videoRecordedCommunityMessageContainer != null) {
                videoRecordedCommunityMessageContainer.setVisibility(View.GONE);
            }
            attachButton.setVisibility(View.VISIBLE);
        } else {
            videoRecordedShareButtonsContainer.setVisibility(View.VISIBLE);
            if (videoRecordedCommunityMessageContainer != null) {
                videoRecordedCommunityMessageContainer.setVisibility(View.VISIBLE);
            }
            attachButton.setVisibility(View.GONE);

        }
        pictureTakenContainer.setVisibility(View.GONE);
        YoYo.with(Techniques.FadeIn).duration(1200).playOn(videoRecordedContainer);
        leftMenuContainer.setVisibility(View.INVISIBLE);
        containerOnTopAllView.setVisibility(View.VISIBLE);
        unlockEffectContainer.setVisibility(View.GONE);
        crossPromotionContainer.setVisibility(View.GONE);
        unlockEffectOverlayAfterCloseContainer.setVisibility(View.GONE);
        recordVideoButton.setShareMode();
        recordVideoButton.setVisibility(View.VISIBLE);
        takePictureButton.setVisibility(View.GONE);
        dailySurpriseContainer.setVisibility(View.GONE);
        nativeAdsInsideCameraContainer.setVisibility(View.GONE);
        rightMenuContainer.setVisibility(View.INVISIBLE);
        goToGalleryButtonContainer.setVisibility(View.INVISIBLE);
        textProcessingVideoContainer.setVisibility(View.INVISIBLE);
        // Counts a watermark opportunity, as the picture share screen does.
        removeWatermarkContainerVideo.setVisibility(shouldShowRemoveWatermarkButton() ? View.VISIBLE : View.GONE);
        // The background frame is made from the last recorded video off the main thread and placed
        // into videoShareBackground.
        PictureGeneratorAsyncTask pictureGeneratorAsyncTask = new PictureGeneratorAsyncTask(getLastRecordedVideo(), videoShareBackground);
        pictureGeneratorAsyncTask.execute();

        // Same rule as pictures: the invite dialog on exactly the 7th recording, shown once;
        // otherwise a Kiip moment on every count divisible by 3 when the recording came from this
        // screen.
        if (InternalStatsHelper.getNumVideoRecording(this) == 7
                && !InternalStatsHelper.getDialogHasBeenShownAfterVideo(this)) {
            ShareAppDialogHelper.showDialogShareApp(this, "Dialog invite interruption", new ShareAppDialogHelper.OnShowListener() {
                @Override
                public void onShared() {
                }
            });
            InternalStatsHelper.setDialogHasBeenShownAfterVideo(this, true);
        } else {
            if (allowMomentAfterRecordVideo && InternalStatsHelper.getNumVideoRecording(this) % 3 == 0) {
                saveKiipMoment("record_video");
            }
            allowMomentAfterRecordVideo = false;
        }
    }

    @Override protected void updateUIonFinishRecordingVideoWithErrors() {
        // A failed recording goes straight back to idle with the menu fade-in.
        updateUIOnIdleState(getCurrentVideoEffect(), true);
    }

    @Override protected void updateUIonStopVideo() {
        // Processing layout after stopping: the left menu fades out over 600 ms and the processing
        // text is shown until a finish hook replaces the layout.
        dismissSuggestionsIfNeeded();
        recordingIndicatorCounter.stopCounter();
        recordingIndicatorContainer.setVisibility(View.INVISIBLE);
        videoRecordedContainer.setVisibility(View.GONE);
        pictureTakenContainer.setVisibility(View.GONE);
        YoYo.with(Techniques.FadeOut).duration(600).playOn(leftMenuContainer);
        containerOnTopAllView.setVisibility(View.GONE);
        unlockEffectContainer.setVisibility(View.GONE);
        crossPromotionContainer.setVisibility(View.GONE);
        unlockEffectOverlayAfterCloseContainer.setVisibility(View.GONE);
        // Loading mode makes updateUIonSetupVideoEffect redraw the video share screen if the
        // effect changes during processing.
        recordVideoButton.setLoading(true);
        recordVideoButton.setVisibility(View.VISIBLE);
        takePictureButton.setVisibility(View.GONE);
        attachButton.setVisibility(View.GONE);
        dailySurpriseContainer.setVisibility(View.GONE);
        nativeAdsInsideCameraContainer.setVisibility(View.GONE);
        rightMenuContainer.setVisibility(View.INVISIBLE);
        goToGalleryButtonContainer.setVisibility(View.INVISIBLE);
        textProcessingVideoContainer.setVisibility(View.VISIBLE);
    }

    @Override protected boolean shouldApplyWatermark() {
        // True only when the application has the watermark feature and REMOVE_WATERMARK has not
        // been purchased.
        return ((HeliumVideoChangerApplication) getApplication()).getInAppExtraFeatures().hasWatermarkFeature() &&
                !InAppHelper.isFeaturePurchased(this, Constants.InApp.REMOVE_WATERMARK);
    }

    @Override
    protected void updateUIonProcessingStateChange(final ProcessingStateListener.ProcessingState newState) {
        // Posted to the UI thread so this hook can be called from any thread; PROCESSING_VIDEO
        // shows the filters text and every other state shows the sound text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (newState.equals(ProcessingStateListener.ProcessingState.PROCESSING_VIDEO)) {
                    textProcessingVideo.setText(getString(R.string.processing_filters));
                } else {
                    textProcessingVideo.setText(getString(R.string.processing_sound));
                }
            }
        });
    }

    private void configureSelectedVideoEffect() {
        // Reapplies the current group and effect to the camera, then brings both adapters and list
        // scroll positions in line with it. Runs on resume and after a surprise is saved.
        setVideoEffectGroup(getCurrentVideoEffectGroup(), getCurrentVideoEffect());
        videoEffectGroupsAdapter.setPositionSelected(getCurrentVideoEffectGroup());
        videoEffectsAdapter.setSelectedOption(getCurrentVideoEffect());
        videoEffectGroupsListView.smoothScrollToPosition(videoEffectGroupsAdapter.getPositionSelected());
        videoEffectsListView.smoothScrollToPosition(videoEffectsAdapter.getSelectedOption());
    }

    private void configureUi(List<VideoEffectGroup> availableModes) {
        // Binds every view field, builds both list adapters, picks the starting effect and voice,
        // and creates the voice toggles. Later code in onCreate depends on all of these being set.
        videoEffectGroupsListView = (ListView) findViewById(R.id.effects_list);
        videoEffectsListView = (ListView) findViewById(R.id.options_list);
        recordingIndicatorContainer = (LinearLayout) findViewById(R.id.recording_indicator_container);
        recordingIndicatorCounter = (CounterTextView) findViewById(R.id.recording_indicator_counter);
        recordVideoButton = (FloatingRecordButton) findViewById(R.id.camera_video_button);
        buyDailySurpriseButton = (DailySurpriseButton) findViewById(R.id.buy_daily_surprise);
        nameDailySurpriseEffect = (TextView) findViewById(R.id.text_daily_surprise_today_effect);
        countdownNextDailyEffectTextView = (CountdownNextDailyEffectTextView) findViewById(R.id.countdown_next_daily_effect);
        dailySurpriseContainer = (LinearLayout) findViewById(R.id.daily_surprise_container);
        takePictureButton = (FloatingTakePictureButton) findViewById(R.id.camera_pic_button);
        attachButton = findViewById(R.id.picker_attach_button);
        rightMenuContainer = (RelativeLayout) findViewById(R.id.right_menu_container);
        changeVoiceToggleButton = (ToggleButton) findViewById(R.id.choose_voice_toggle_button);
        chooseVoicesContainer = (LinearLayout) findViewById(R.id.choose_voices_container);
        changeVoicesContainer = (LinearLayout) findViewById(R.id.change_voices_container);
        switchCameraButton = findViewById(R.id.switch_camera_button);
        loadPictureButton = findViewById(R.id.load_picture_button);
        goToGalleryButtonContainer = (LinearLayout) findViewById(R.id.go_to_gallery_button_container);
        goToGalleryText = (TextView) findViewById(R.id.go_to_gallery_text);
        videoRecordedContainer = (RelativeLayout) findViewById(R.id.video_recorded_container);
        videoRecordedShareButtonsContainer = findViewById(R.id.share_buttons_container);
        videoRecordedCommunityMessageContainer = findViewById(R.id.share_video_community_message_container);
        pictureTakenContainer = (RelativeLayout) findViewById(R.id.picture_taken_container);
        pictureTakenBackgroundImage = (ImageView) findViewById(R.id.bg_picture_taken);
        pictureTakenShareButtonsContainer = findViewById(R.id.share_buttons_container_picture);
        pictureTakenCommunityMessageContainer = findViewById(R.id.share_picture_community_message_container);
        leftMenuContainer = findViewById(R.id.left_menu);
        containerOnTopAllView = findViewById(R.id.container_overlay_on_top_camera);
        unlockEffectContainer = (RelativeLayout) findViewById(R.id.unlock_effect_container);
        crossPromotionContainer = (RelativeLayout) findViewById(R.id.cross_promotion_container);
        crossPromotionText = (TextView) findViewById(R.id.text_cross_promotion);
        crossPromotionImage = (ImageView) findViewById(R.id.cross_promotion_image);
        unlockEffectOverlayAfterCloseContainer = findViewById(R.id.container_overlay_on_top_camera_unlock_effect);
        videoShareBackground = (ImageView) findViewById(R.id.bg_video_taken);
        removeWatermarkContainerPicture = findViewById(R.id.remove_watermark_layout_picture);
        removeWatermarkContainerVideo = findViewById(R.id.remove_watermark_layout_video);
        textProcessingVideoContainer = (LinearLayout) findViewById(R.id.text_processing_video_container);
        textProcessingVideo = (TextView) findViewById(R.id.text_processing_video);
        nativeAdsInsideCameraContainer = findViewById(R.id.native_ads_container_inside_camera);

        // Views used by the base camera activity
        mCameraView = (CameraView) findViewById(R.id.cameraview);
        // mCameraView, mEffectView and mOverlayFrameView are fields of the base camera activity
        // and must be bound before it uses them.
        mEffectView = (EffectView) findViewById(R.id.effectview);
        mOverlayFrameView = (ImageView) findViewById(R.id.overlay_frame_view);

        // Default configuration
        mEffectView.setOnTouchListener(this);

        // In picture-only mode the take-picture button is given the record button's size, since it
        // becomes the main capture button.
        if(getCameraMediaMode().equals(CameraMediaMode.PICTURE)) {
            takePictureButton.setFABSize(recordVideoButton.getFABSize());
        }

        // Gallery loading needs both the application switch and a media mode that allows pictures.
        if (!((HeliumVideoChangerApplication) getApplication()).isLoadPictureFromGalleryEnabled() ||
                !getCameraMediaMode().allow(CameraMediaMode.PICTURE)) {
            loadPictureButton.setVisibility(View.GONE);
        }

        /* Configure landing video group and its effect */

        VideoEffectGroup landingVideoEffectGroup = null;
        VideoEffect landingVideoEffect = null;
        // Both landing extras must be present. The group must be among the visible groups and the
        // effect among that group's effects; any failure, including a bad cast, clears both so the
        // default path is used.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_LANDING_VIDEO_EFFECT_GROUP) && getIntent().hasExtra(EXTRA_LANDING_VIDEO_EFFECT)) {
            try {
                landingVideoEffectGroup = (VideoEffectGroup) getIntent().getSerializableExtra(EXTRA_LANDING_VIDEO_EFFECT_GROUP);
                landingVideoEffect = (VideoEffect) getIntent().getSerializableExtra(EXTRA_LANDING_VIDEO_EFFECT);

                // Check if landing effect is available in provider
                if (!availableModes.contains(landingVideoEffectGroup)) {
                    throw new IllegalStateException("landing group " + landingVideoEffectGroup + " isn't available");
                } else if (!landingVideoEffectGroup.getVideoEffects().contains(landingVideoEffect)) {
                    throw new IllegalStateException("landing effect " + landingVideoEffect + " isn't available");
                }
            } catch (Exception e) {
                Timber.e(e, "Error retrieving landing effect from extras");
                landingVideoEffectGroup = null;
                landingVideoEffect = null;
            }

        }

        if (landingVideoEffectGroup != null && landingVideoEffect != null) {
            setDefaultVideoEffectGroup(landingVideoEffectGroup, landingVideoEffect);

        } else {
            // Without a valid landing effect, a non-baseline landing experiment chooses the start
            // effect; baseline uses the application's default group and effect.
            // configureForExperiments also handles BASELINE the same way.
            if (!Experiment.LANDING_EFFECT.getVariation().equals(Variation.BASELINE)) {
                configureForExperiments(Experiment.LANDING_EFFECT);
            } else {
                setDefaultVideoEffectGroup(((HeliumVideoChangerApplication) getApplication()).getDefaultVideoEffectGroup(),
                    ((HeliumVideoChangerApplication) getApplication()).getDefaultVideoEffect());
            }
        }

        // Tracked after the default effect is set, so the event carries the landing effect.
        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Land video effect").build());

        // Group adapter callbacks for swipes between groups and between effects in a group. Each
        // one does nothing when the camera proxy is null, and scrolls from the old selected row to
        // the new position before deciding.
        videoEffectGroupsAdapter = new VideoEffectGroupListAdapter(this, availableModes, videoEffectsListView, new VideoEffectGroupListAdapter.Callback() {
            @Override public void displayPreviousEffectGroup(VideoEffectGroup videoEffectGroup, int position, boolean showNotification) {
                CameraView.CameraProxy proxy = mCameraView.getCameraProxy();
                if (proxy != null) {
                    videoEffectGroupsListView.smoothScrollToPosition(videoEffectGroupsAdapter.getPositionSelected());
                    videoEffectGroupsListView.smoothScrollToPosition(position);
                    VideoEffectGroup currentVideoEffectGroup = getCurrentVideoEffectGroup();
                    // && binds tighter than ||, so the switch is allowed when padlocks are hidden,
                    // the current group's feature is free or partly unlocked, or the button is
                    // neither idle nor in download mode. The check reads the group selected before
                    // the switch; otherwise the idle layout is rebuilt for the current effect.
                    if (!videoEffectGroupsAdapter.isShowingLockIcons() || InAppHelper.isFeatureFree(currentVideoEffectGroup.getInAppFeature())
                            || InAppHelper.anyUnlocked(MainActivity.this, currentVideoEffectGroup.getInAppFeature())
                            || !recordVideoButton.isIdle() && !recordVideoButton.isDownloadMode()) {
                        // The new group starts on its first effect. The adapters are then told the
                        // new position and lose their effect selection.
                        setVideoEffectGroup(videoEffectGroup);
                        videoEffectGroupsAdapter.setPositionSelected(videoEffectGroup);
                        videoEffectsAdapter.swapOptionPositionList(videoEffectsListView);
                        videoEffectsAdapter.deselectAllOptions();
                    } else {
                        updateUIOnIdleState(getCurrentVideoEffect(), false);
                    }
                }
            }

            @Override public void displayNextEffectGroup(VideoEffectGroup videoEffectGroup, int position, boolean showNotification) {
                CameraView.CameraProxy proxy = mCameraView.getCameraProxy();
                if (proxy != null) {
                    videoEffectGroupsListView.smoothScrollToPosition(videoEffectGroupsAdapter.getPositionSelected());
                    videoEffectGroupsListView.smoothScrollToPosition(position);
                    VideoEffectGroup currentVideoEffectGroup = getCurrentVideoEffectGroup();
                    if (!videoEffectGroupsAdapter.isShowingLockIcons() || InAppHelper.isFeatureFree(currentVideoEffectGroup.getInAppFeature())
                            || InAppHelper.anyUnlocked(MainActivity.this, currentVideoEffectGroup.getInAppFeature())
                            || !recordVideoButton.isIdle() && !recordVideoButton.isDownloadMode()) {
                        setVideoEffectGroup(videoEffectGroup);
                        videoEffectGroupsAdapter.setPositionSelected(videoEffectGroup);
                        videoEffectsAdapter.swapOptionPositionList(videoEffectsListView);
                        videoEffectsAdapter.deselectAllOptions();
                    } else {
                        updateUIOnIdleState(getCurrentVideoEffect(), false);
                    }
                }
            }

            @Override public void displayPreviousEffectInGroup(VideoEffect videoEffect, int position, boolean showNotification) {
                CameraView.CameraProxy proxy = mCameraView.getCameraProxy();
                if (proxy != null) {
                    videoEffectsListView.smoothScrollToPosition(videoEffectsAdapter.getSelectedOption());
                    videoEffectsListView.smoothScrollToPosition(position);
                    // A single effect is allowed when padlocks are hidden, that effect is
                    // unlocked, or the button is neither idle nor in download mode; a refused
                    // effect is not applied but the idle layout is drawn for it, showing its lock
                    // or unlock overlay.
                    if (!videoEffectGroupsAdapter.isShowingLockIcons() || InAppHelper.isVideoEffectUnlocked(MainActivity.this, videoEffect) ||
                            !recordVideoButton.isIdle() && !recordVideoButton.isDownloadMode()) {
                        setVideoEffect(videoEffect, showNotification);
                        videoEffectsAdapter.setSelectedOption(videoEffect);
                    } else {
                        updateUIOnIdleState(videoEffect, false);
                    }
                }
            }

            @Override public void displayNextEffectInGroup(VideoEffect videoEffect, int position, boolean showNotification) {
                CameraView.CameraProxy proxy = mCameraView.getCameraProxy();
                if (proxy != null) {
                    videoEffectsListView.smoothScrollToPosition(videoEffectsAdapter.getSelectedOption());
                    videoEffectsListView.smoothScrollToPosition(position);
                    if (!videoEffectGroupsAdapter.isShowingLockIcons() || InAppHelper.isVideoEffectUnlocked(MainActivity.this, videoEffect) ||
                            !recordVideoButton.isIdle() && !recordVideoButton.isDownloadMode()) {
                        setVideoEffect(videoEffect, showNotification);
                        videoEffectsAdapter.setSelectedOption(videoEffect);
                    } else {
                        updateUIOnIdleState(videoEffect, false);
                    }
                }
            }
        });
        videoEffectGroupsListView.setAdapter(videoEffectGroupsAdapter);

        // Effect list callbacks follow the same rules, but return true only when the effect was
        // applied and false when it was refused or the camera proxy is null, and always show the
        // effect notification.
        videoEffectsAdapter = new VideoEffectsListAdapter(this, new ArrayList<VideoEffect>(), videoEffectsListView, new VideoEffectsListAdapter.Callback() {

            @Override public boolean onPreviousEffectSelected(VideoEffect videoEffect, int position) {
                CameraView.CameraProxy proxy = mCameraView.getCameraProxy();
                if (proxy != null) {
                    videoEffectsListView.smoothScrollToPosition(videoEffectsAdapter.getSelectedOption());
                    videoEffectsListView.smoothScrollToPosition(position);
                    if (!videoEffectGroupsAdapter.isShowingLockIcons() || InAppHelper.isVideoEffectUnlocked(MainActivity.this, videoEffect) ||
                            !recordVideoButton.isIdle() && !recordVideoButton.isDownloadMode()) {
                        setVideoEffect(videoEffect, true);
                        videoEffectsAdapter.setSelectedOption(videoEffect);
                        return true;
                    } else {
                        updateUIOnIdleState(videoEffect, false);
                        return false;
                    }
                } else {
                    return false;
                }
            }

            @Override public boolean onNextEffectSelected(VideoEffect videoEffect, int position) {
                CameraView.CameraProxy proxy = mCameraView.getCameraProxy();
                if (proxy != null) {
                    videoEffectsListView.smoothScrollToPosition(videoEffectsAdapter.getSelectedOption());
                    videoEffectsListView.smoothScrollToPosition(position);
                    if (!videoEffectGroupsAdapter.isShowingLockIcons() || InAppHelper.isVideoEffectUnlocked(MainActivity.this, videoEffect) ||
                            !recordVideoButton.isIdle() && !recordVideoButton.isDownloadMode()) {
                        setVideoEffect(videoEffect, true);
                        videoEffectsAdapter.setSelectedOption(videoEffect);
                        return true;
                    } else {
                        updateUIOnIdleState(videoEffect, false);
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
        videoEffectsListView.setAdapter(videoEffectsAdapter);

        // Read from the application, not from the landing choice, so a landing effect does not
        // affect which voice is picked.
        VideoEffect defaultVideoEffect = ((HeliumVideoChangerApplication) this.getApplication()).getDefaultVideoEffect();

        // If the device isn't capable for Helium, then change the default voice effect
        if (!isHeliumCapable) {
            chooseVoicesContainer.setVisibility(View.GONE);
            setVoiceEffect(VoiceEffect.NO_EFFECT);
        } else {
            // A default effect with a fixed voice uses that voice; otherwise the application's
            // default voice applies.
            if (defaultVideoEffect.hasFixedVoiceEffect()) {
                setVoiceEffect(defaultVideoEffect.getFixedVoiceEffect());
            } else {
                setVoiceEffect(((HeliumVideoChangerApplication) this.getApplication()).getDefaultVoiceEffect());
            }
        }
        // Runs after the voice is set because the toggle for the current voice starts checked and
        // hidden.
        configureAvailableVoices();

        if (((HeliumVideoChangerApplication) getApplication()).showCustomSurveys()) {
            View goToInfo = findViewById(R.id.go_to_info_button);
            // The info button may be absent from the layout, so it is shown only when found.
            if (goToInfo != null) {
                goToInfo.setVisibility(View.VISIBLE);
            }
        }
        configureFlavorIndicatorForDebug();
    }

    private void configureAvailableVoices() {
        // Creates one toggle per provided voice effect and adds it to both the selector container
        // and voicesToggleButtonList; with no voice effects the whole selector is hidden.
        changeVoiceToggleButton.setBackground(getResources().getDrawable(getCurrentVoiceEffect().getIconResId()));
        LayoutInflater inflater = getLayoutInflater();
        if (VoiceEffectProvider.hasVoiceEffects()) {
            for (VoiceEffect voiceEffect : VoiceEffectProvider.getVoiceEffects()) {
                ToggleButton toggleButton = (ToggleButton) inflater.inflate(R.layout.voice_toggle_button, null);
                // The toggle's view id is the voice effect's id; toggleChangeVoice switches on
                // these ids to map a tap back to a voice.
                toggleButton.setId(voiceEffect.getId());
                toggleButton.setBackground(getResources().getDrawable(voiceEffect.getIconResId()));
                // NO_EFFECT uses the normal icon size and every other voice the reduced size; each
                // toggle gets a right margin.
                int size = (int) getResources().getDimension(voiceEffect.equals(VoiceEffect.NO_EFFECT) ? R.dimen.voice_icons_normal_size : R.dimen.voice_icons_reduced_size);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.rightMargin = (int) getResources().getDimension(R.dimen.voice_icons_margin);
                toggleButton.setLayoutParams(lp);
                if (voiceEffect.equals(getCurrentVoiceEffect())) {
                    toggleButton.setChecked(true);
                    toggleButton.setVisibility(View.GONE);
                }
                changeVoicesContainer.addView(toggleButton);
                voicesToggleButtonList.add(toggleButton);
            }
        } else {
            chooseVoicesContainer.setVisibility(View.GONE);
        }
    }

    private void configureShares(Bundle savedInstanceState) {
        // The Facebook manager takes the saved state; the YouTube manager's listener shows a
        // success dialog with the uploaded video URL from the result bundle and a gallery intent.
        facebookShareManager = new FacebookShareManager();
        facebookShareManager.onCreate(this, savedInstanceState);
        youtubeManager = new YoutubeManager(this, "Helium Video Booth");
        youtubeManager.setYoutubeMessageListener(new YoutubeManager.YoutubeMessageListener() {
            @Override
            public void onUploadVideoFinished(Bundle data) {
                SuccessUploadDialog.showSuccessUploadDialog(MainActivity.this, getString(R.string.video_upload_success_upload_gratitude),
                        getString(R.string.video_upload_success_upload_text),
                        getString(R.string.facebook_page_name),
                        data.getString(YoutubeManager.EXTRA_BUNDLE_VIDEO_URL),
                        ((HeliumVideoChangerApplication) getApplication()).getGalleryIntent());
            }
        });
    }

    private boolean shouldVideoAdsBeLoaded() {
        Locale locale = Locale.getDefault();
        String country = "";
        if (locale != null) {
            country = locale.getCountry();
        }
        // Returns false when the game id is empty or the default locale's country equals "uk",
        // "us", "au" or "fr", ignoring case. A null locale leaves the country empty, which passes
        // the country checks.
        return !UNITY_ADS_GAME_ID.isEmpty()
                && !"uk".equalsIgnoreCase(country)
                && !"us".equalsIgnoreCase(country)
                && !"au".equalsIgnoreCase(country)
                && !"fr".equalsIgnoreCase(country);
    }

    private boolean shouldShowVideoAdsDialog() {
        // True only once a fetch has completed and both UnityAds checks allow showing.
        return unityVideoAdsLoaded && UnityAds.canShow() && UnityAds.canShowAds();
    }

    private void setUnityAdsListener() {
        // Only the fetch callbacks change state; the show and video callbacks do nothing.
        UnityAds.setListener(new IUnityAdsListener() {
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
            public void onVideoCompleted(String s, boolean b) {
            }

            @Override
            public void onFetchCompleted() {
                unityVideoAdsLoaded = true;
            }

            @Override
            public void onFetchFailed() {
                Timber.w("Unity Video Ads not available right now");
                unityVideoAdsLoaded = false;
            }
        });
    }

    final void updateUIOnIdleState(VideoEffect videoEffect, boolean showingOverlay) {
        // Lays out the ready state for the given effect, which may differ from the current one
        // when a locked effect is refused. A locked effect, unless all effects were unlocked by
        // watching a video, has two layouts depending on whether padlocks are shown.
        if (InAppHelper.isVideoEffectLocked(this, videoEffect) && !InAppHelper.isAllEffectsUnlockedByWatchingVideo(this)) {
            // Without padlocks in the lists, the camera buttons show the lock instead of the unlock overlay
            if (!videoEffectGroupsAdapter.isShowingLockIcons() && !videoEffectsAdapter.isShowingLockIcons()) {
                // Padlocks hidden: the lock is moved onto the capture buttons, so tapping one
                // leads to purchase or the video unlock; which button shows depends on
                // picture-only mode.
                recordingIndicatorCounter.stopCounter();
                recordingIndicatorContainer.setVisibility(View.INVISIBLE);
                videoRecordedContainer.setVisibility(View.GONE);
                pictureTakenContainer.setVisibility(View.GONE);
                leftMenuContainer.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeIn).duration(0).playOn(leftMenuContainer);
                containerOnTopAllView.setVisibility(View.GONE);
                unlockEffectContainer.setVisibility(View.GONE);
                crossPromotionContainer.setVisibility(View.GONE);
                unlockEffectOverlayAfterCloseContainer.setVisibility(View.GONE);
                recordVideoButton.setLockMode();
                takePictureButton.setLockMode();
                if (getCameraMediaMode().equals(CameraMediaMode.PICTURE)) {
                    recordVideoButton.setVisibility(View.GONE);
                    takePictureButton.setVisibility(View.VISIBLE);
                } else {
                    recordVideoButton.setVisibility(View.VISIBLE);
                    takePictureButton.setVisibility(View.GONE);
                }
                attachButton.setVisibility(View.GONE);
                dailySurpriseContainer.setVisibility(View.GONE);
                showNativeAdsInsideCamera();
                rightMenuContainer.setVisibility(View.VISIBLE);
                switchCameraButton.setVisibility(getInputMode().equals(InputMode.CAMERA) ? View.VISIBLE : View.GONE);
                if (isHeliumCapable && VoiceEffectProvider.hasVoiceEffects() && getInputMode().equals(InputMode.CAMERA)) {
                    chooseVoicesContainer.setVisibility(View.VISIBLE);
                }
                goToGalleryButtonContainer.setVisibility(View.VISIBLE);
                textProcessingVideoContainer.setVisibility(View.INVISIBLE);
            } else {
                // Padlocks shown: the unlock overlay fades in over 600 ms and hides the capture
                // buttons, right menu and gallery.
                recordingIndicatorCounter.stopCounter();
                recordingIndicatorContainer.setVisibility(View.INVISIBLE);
                videoRecordedContainer.setVisibility(View.GONE);
                pictureTakenContainer.setVisibility(View.GONE);
                leftMenuContainer.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeIn).duration(0).playOn(leftMenuContainer);
                containerOnTopAllView.setVisibility(View.GONE);
                unlockEffectContainer.setVisibility(View.VISIBLE);
                crossPromotionContainer.setVisibility(View.GONE);
                YoYo.with(Techniques.FadeIn).duration(600).playOn(unlockEffectContainer);
                unlockEffectOverlayAfterCloseContainer.setVisibility(View.GONE);
                recordVideoButton.resetState();
                takePictureButton.resetState();
                recordVideoButton.setVisibility(View.GONE);
                takePictureButton.setVisibility(View.GONE);
                attachButton.setVisibility(View.GONE);
                dailySurpriseContainer.setVisibility(View.GONE);
                nativeAdsInsideCameraContainer.setVisibility(View.GONE);
                rightMenuContainer.setVisibility(View.INVISIBLE);
                goToGalleryButtonContainer.setVisibility(View.INVISIBLE);
                textProcessingVideoContainer.setVisibility(View.INVISIBLE);
            }
        } else {
            // Unlocked effect. The left menu fades in over 700 ms when returning from an overlay
            // and at once otherwise.
            recordingIndicatorContainer.setVisibility(View.INVISIBLE);
            videoRecordedContainer.setVisibility(View.GONE);
            pictureTakenContainer.setVisibility(View.GONE);

            leftMenuContainer.setVisibility(View.VISIBLE);
            if (showingOverlay) {
                YoYo.with(Techniques.FadeIn).duration(700).playOn(leftMenuContainer);
            } else {
                YoYo.with(Techniques.FadeIn).duration(0).playOn(leftMenuContainer);
            }
            containerOnTopAllView.setVisibility(View.GONE);
            unlockEffectContainer.setVisibility(View.GONE);
            crossPromotionContainer.setVisibility(View.GONE);
            unlockEffectOverlayAfterCloseContainer.setVisibility(View.GONE);
            // With a loaded picture, the record button becomes download and the take-picture
            // button cancel, both shown.
            if (getInputMode().equals(InputMode.PICTURE)) {
                recordVideoButton.setDownloadMode();
                takePictureButton.setCancelMode();
                recordVideoButton.setVisibility(View.VISIBLE);
                takePictureButton.setVisibility(View.VISIBLE);
            } else {
                recordVideoButton.resetState();
                takePictureButton.resetState();
                // With the live camera, picture-only mode shows only the take-picture button,
                // video-only only the record button, and any other mode both.
                if (getCameraMediaMode().equals(CameraMediaMode.PICTURE)) {
                    recordVideoButton.setVisibility(View.GONE);
                    takePictureButton.setVisibility(View.VISIBLE);
                } else if (getCameraMediaMode().equals(CameraMediaMode.VIDEO)){
                    recordVideoButton.setVisibility(View.VISIBLE);
                    takePictureButton.setVisibility(View.GONE);
                } else {
                    recordVideoButton.setVisibility(View.VISIBLE);
                    takePictureButton.setVisibility(View.VISIBLE);
                }
            }
            attachButton.setVisibility(View.GONE);
            // Surprise effects show the daily surprise bar. The button is hidden once today's
            // surprise is saved; otherwise it saves when InApp.ALL is purchased and buys when it
            // is not.
            if (videoEffect.isSurprise()) {
                if (!DailySurpriseEffectManager.isCurrentSurpriseSaved(this)) {
                    if (InAppManager.isFeaturePurchased(this, InApp.ALL)) {
                        buyDailySurpriseButton.setSaveMode();
                    } else {
                        buyDailySurpriseButton.setBuyMode();
                    }
                    buyDailySurpriseButton.setVisibility(View.VISIBLE);
                } else {
                    buyDailySurpriseButton.setVisibility(View.GONE);
                }
                dailySurpriseContainer.setVisibility(View.VISIBLE);
                nameDailySurpriseEffect.setText(String.format(getResources().getString(R.string.daily_effect_only_today),
                        getString(videoEffect.getEffectNameDailySurprise())));
                // Starts the countdown to the next daily effect; non-surprise effects stop it.
                countdownNextDailyEffectTextView.startCountdown(0);
            } else {
                dailySurpriseContainer.setVisibility(View.GONE);
                countdownNextDailyEffectTextView.stopCountdown();
            }
            showNativeAdsInsideCamera();
            rightMenuContainer.setVisibility(View.VISIBLE);
            switchCameraButton.setVisibility(getInputMode().equals(InputMode.CAMERA) ? View.VISIBLE : View.GONE);
            if (isHeliumCapable && VoiceEffectProvider.hasVoiceEffects() && getInputMode().equals(InputMode.CAMERA)) {
                chooseVoicesContainer.setVisibility(View.VISIBLE);
            }
            goToGalleryButtonContainer.setVisibility(View.VISIBLE);
            textProcessingVideoContainer.setVisibility(View.INVISIBLE);
            // A cross promotion effect fills the promotion text and image and covers the camera
            // controls with the promotion overlay.
            if (videoEffect.hasCrossPromotion()) {
                CrossPromotion crossPromotion = CrossPromotion.getCrossPromotionFromPackageName(videoEffect.getCrossPromotion());
                crossPromotionText.setText(getResources().getString(crossPromotion.getTextPromotion()));
                crossPromotionImage.setImageDrawable(getResources().getDrawable(crossPromotion.getImagePromotion()));
                updateUIonCrossPromotionVideoEffect();
                YoYo.with(Techniques.FadeIn).duration(600).playOn(crossPromotionContainer);
            }
        }
        // Runs on every branch, so the current effect's suggestion is refreshed whenever the idle
        // layout is drawn.
        showSuggestionsIfNeeded();
    }

    private void checkSdCardState() {
        // Unreadable storage is reported first; otherwise free space below MIN_BYTES_AVAILABLE,
        // 131,072,000 bytes, is reported. For example 100 MiB free is 104,857,600 bytes, which
        // triggers the full-storage message.
        if (!FileHelper.isExternalStorageReadable()) {
            createSdCardErrorDialog(getString(R.string.error_dialog_sdcardnoreadable_text)).show();
        } else if (Environment.getExternalStorageDirectory().getFreeSpace() < MIN_BYTES_AVAILABLE) {
            createSdCardErrorDialog(getString(R.string.error_dialog_sdcardfull_text)).show();
        }
    }

    private Dialog createSdCardErrorDialog(String errorMessage) {
        // Non-cancelable dialog with only an OK button; the caller shows it.
        return new SafeMaterialDialog.Builder(this)
                .content(errorMessage)
                .positiveText(android.R.string.ok)
                .positiveColorRes(R.color.primary_app_color)
                .cancelable(false)
                .build();
    }

    private void showSuggestionsIfNeeded() {
        // Any shown suggestion is dismissed first, then the current effect's simple suggestion is
        // shown if it reports it should be, and recorded as just shown.
        dismissSuggestionsIfNeeded();

        if (getCurrentVideoEffect().hasVideoEffectExtras() && getCurrentVideoEffect().getVideoEffectExtras().hasSimpleSuggestion()) {
            SimpleSuggestion suggestion = getCurrentVideoEffect().getVideoEffectExtras().getSimpleSuggestion();
            if (suggestion.shouldShowSuggestion(this)) {
                suggestion.showSuggestion(this);
                suggestion.justShownSuggestion(this);
            }
        }
    }

    private void dismissSuggestionsIfNeeded() {
        // Dismisses the current effect's suggestion, if it has one, and cancels every
        // SuperCardToast on screen.
        if (getCurrentVideoEffect().hasVideoEffectExtras() && getCurrentVideoEffect().getVideoEffectExtras().hasSimpleSuggestion()) {
            SimpleSuggestion suggestion = getCurrentVideoEffect().getVideoEffectExtras().getSimpleSuggestion();
            suggestion.dismissSuggestion(this);
        }
        SuperCardToast.cancelAllSuperCardToasts();
    }

    private boolean shouldShowRemoveWatermarkButton() {
        // Only with a watermark applied. A stored count of 0 to 3 is incremented and gives false;
        // above 3 it is reset to 0 and gives true. Starting from 0, calls one to four store 1 to
        // 4, and the fifth shows the button.
        if (shouldApplyWatermark()) {
            int opportunities = SharedPreferencesHelper.getIntValue(this, OPPORTUNITIES_TO_SHOW_WATERMARK_KEY);
            if (opportunities <= 3) {
                SharedPreferencesHelper.saveIntValue(this, OPPORTUNITIES_TO_SHOW_WATERMARK_KEY, ++opportunities);
            } else {
                SharedPreferencesHelper.saveIntValue(this, OPPORTUNITIES_TO_SHOW_WATERMARK_KEY, 0);
                return true;
            }
        }
        return false;
    }

    private void configureFlavorIndicatorForDebug() {
    }

    public void configureForExperiments(Experiment... experiments) {
        // Applies each given experiment's variation to the UI; unknown variations use the baseline
        // setting. The INAPP case needs the adapters and the gallery-text case needs
        // goToGalleryText, so those cases work only after configureUi.
        for (Experiment experiment : experiments) {
            switch (experiment) {
                case INAPP:
                    // HIDE_PADLOCKS removes the lock icons from both lists, which makes
                    // updateUIOnIdleState use the locked-button layout.
                    switch (experiment.getVariation()) {
                        case HIDE_PADLOCKS:
                            videoEffectGroupsAdapter.setShowLockIcons(false);
                            videoEffectsAdapter.setShowLockIcons(false);
                            break;
                        case BASELINE:
                        default:
                            videoEffectGroupsAdapter.setShowLockIcons(true);
                            videoEffectsAdapter.setShowLockIcons(true);
                            break;
                    }
                    break;

                case LANDING_EFFECT:
                    // Only applied when no landing effect comes in the launch intent
                    switch (experiment.getVariation()) {
                        case WARP_HAPPY:
                            setDefaultVideoEffectGroup(VideoEffectGroup.WARP, VideoEffect.CUSTOMFIXEDWARP_HAPPY);
                            break;
                        case WARP_CUCUMBER:
                            setDefaultVideoEffectGroup(VideoEffectGroup.WARP, VideoEffect.CUSTOMFIXEDWARP_CUCUMBER);
                            break;
                        case MIRROR_TOP:
                            setDefaultVideoEffectGroup(VideoEffectGroup.MIRRORS, VideoEffect.SIMURA_TOP);
                            break;
                        case BASELINE:
                        default:
                            setDefaultVideoEffectGroup(((HeliumVideoChangerApplication) getApplication()).getDefaultVideoEffectGroup(),
                                    ((HeliumVideoChangerApplication) getApplication()).getDefaultVideoEffect());
                            break;
                    }
                    break;

                case TEXT_VIEW_GO_TO_GALLERY:
                    // MY_WORLD uses the variant gallery label; every other variation uses the
                    // standard one.
                    switch (experiment.getVariation()) {
                        case MY_WORLD:
                            goToGalleryText.setText(R.string.action_go_to_gallery_variant);
                            break;
                        case BASELINE:
                        default:
                            goToGalleryText.setText(R.string.action_go_to_gallery);
                            break;
                    }
                    break;
            }
        }
    }

    private void trackAppLaunchEvent(Intent intent) {
        // The launch event records whether the app was opened from a notification or the launcher,
        // the camera mode, and the calling package when started for a result.
        Event.Builder builder = new Event.Builder().name("Launch app");
        // An intent with the notification type extra counts as a push launch; only the daily
        // effect type is also tracked as a notification click.
        if (intent.getExtras() != null && intent.getExtras().containsKey(NotificationHelper.NOTIFICATION_TYPE_EXTRA)) {
            NotificationHelper.NotificationType notificationType = (NotificationHelper.NotificationType) getIntent()
                    .getSerializableExtra(NotificationHelper.NOTIFICATION_TYPE_EXTRA);
            if (notificationType != null && notificationType.equals(NotificationHelper.NotificationType.DAILY_EFFECT)) {
                GaNotificationOnlyTracker.trackNotificationClicked(this);
            }

            builder.property("Comes from", "Push");
            builder.property("Push id", notificationType.name());
            if (intent.getExtras().containsKey(NotificationHelper.NOTIFICATION_TYPE_EXPERIMENT_ID)) {
                // The experiment id is sent as text, with -1 when the extra holds no int.
                builder.property("Push experiment id", "" + intent.getIntExtra(NotificationHelper.NOTIFICATION_TYPE_EXPERIMENT_ID, -1));
            }
        } else {
            builder.property("Comes from", "Launcher");
        }

        builder.property("Camera mode", Tracking.Values.getCameraMode(isPickerMode(), getCameraMediaMode().name()));

        if (getCallingPackage() != null) {
            builder.property("Picker app", getCallingPackage());
        }

        // On the first use only, the event also records which of a set of well-known apps are
        // installed; a failure there is logged and the event is still sent.
        if (ApplicationVersionHelper.getNumUses(this) == 0) {
            try {
                PackageManager pm = getPackageManager();
                builder.property("Has WhatsApp", String.valueOf(UserInfoHelper.isAppInstalled(pm, "com.whatsapp")))
                        .property("Has Facebook Messenger", String.valueOf(UserInfoHelper.isAppInstalled(pm, "com.facebook.orca")))
                        .property("Has LINE", String.valueOf(UserInfoHelper.isAppInstalled(pm, "jp.naver.line.android")))
                        .property("Has Youtube", String.valueOf(UserInfoHelper.isAppInstalled(pm, "com.google.android.youtube")))
                        .property("Has Snapchat", String.valueOf(UserInfoHelper.isAppInstalled(pm, "com.snapchat.android")))
                        .property("Has Vine", String.valueOf(UserInfoHelper.isAppInstalled(pm, "co.vine.android")))
                        .property("Has Instagram", String.valueOf(UserInfoHelper.isAppInstalled(pm, "com.instagram.android")))
                        .property("Has Twitter", String.valueOf(UserInfoHelper.isAppInstalled(pm, "com.twitter.android")))
                        .property("Has Helium", String.valueOf(UserInfoHelper.isAppInstalled(pm, "com.daltetro.heliumvoicechanger")));
            } catch (Exception e) {
                Timber.w("Could not send install data");
            }
        }
        TrackingWrap.get().trackEvent(this, builder.build());
    }

    /* Aux methods */

    final void startInAppProductListActivity(String comesFrom, InAppFeature inAppFeature) {
        // Tracks where the screen was opened from, the feature's product id or "No InApp" when it
        // is null, and the current effect. The intent carries comesFrom and the current effect,
        // not the feature.
        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this)
                .addCurrentState().name("Open InApp screen").property("Comes from", comesFrom)
                .property("Feature", (inAppFeature != null) ? inAppFeature.getProductId() : "No InApp")
                .property("Comes from video subeffect", getCurrentVideoEffect().getInternalName()).build());
        startActivity(InAppProductListActivity.getIntent(this, comesFrom, getCurrentVideoEffect()));
    }

    private void setupFacebookAds() {
        // Each manager gets its placement id from the application and sets its ads up right away,
        // so they can be attached later when a screen needs them.
        facebookNativeAdsManagerPicture = new FacebookNativeAdsManager(this,
                ((HeliumVideoChangerApplication) getApplication()).getFbPlacementIdFromOverlayPicture());
        facebookNativeAdsManagerPicture.setupAdsIfNeeded();

        facebookNativeAdsManagerVideo = new FacebookNativeAdsManager(this,
                ((HeliumVideoChangerApplication) getApplication()).getFbPlacementIdFromOverlayVideo());
        facebookNativeAdsManagerVideo.setupAdsIfNeeded();

        facebookNativeAdsManagerInsideCamera = new FacebookNativeAdsManager(this,
                ((HeliumVideoChangerApplication) getApplication()).getFbPlacementIdFromInsideCamera());
        facebookNativeAdsManagerInsideCamera.setupAdsIfNeeded();

        facebookNativeAdsManagerOnBackExit = new FacebookNativeAdsManager(this,
                ((HeliumVideoChangerApplication) getApplication()).getFbPlacementIdOnBackExit());
        facebookNativeAdsManagerOnBackExit.setupAdsIfNeeded();
    }

    private void setupKiipAds(Bundle savedInstanceState) {
        // Only when the application has started Kiip. After recreation the fragment added before
        // is found by tag; on a fresh start a new one is added. A failure leaves mKiipFragment
        // null and is logged.
        if (((HeliumVideoChangerApplication) getApplication()).isKiipStarted()) {
            try {
                if (savedInstanceState != null) {
                    mKiipFragment = (KiipFragmentCompat) getSupportFragmentManager().findFragmentByTag(KIIP_TAG);
                } else {
                    mKiipFragment = new KiipFragmentCompat();
                    getSupportFragmentManager().beginTransaction()
                            .add(mKiipFragment, KIIP_TAG)
                            .commit();
                }
            } catch (Exception e) {
                Timber.e(e, "Could not setup Kiip: fragment");
            }
        }
    }

    private void onKiipStart() {
        // Starts a Kiip session; a reward returned on finish is shown through onPoptart, and both
        // failure paths only log.
        if (((HeliumVideoChangerApplication) getApplication()).isKiipStarted()) {
            try {
                Kiip.getInstance().startSession(new Kiip.Callback() {
                    @Override public void onFinished(Kiip kiip, Poptart poptart) {
                        if (poptart != null) {
                            onPoptart(poptart);
                        }
                    }

                    @Override public void onFailed(Kiip kiip, Exception exception) {
                        Timber.w(exception, "Kiip onStart, exception");

                    }
                });
            } catch (Exception e) {
                Timber.e(e, "Kiip crash on onKiipStart");
            }
        }
    }

    private void onKiipStop() {
        // Ends the session begun in onKiipStart, showing any reward returned.
        if (((HeliumVideoChangerApplication) getApplication()).isKiipStarted()) {
            try {
                Kiip.getInstance().endSession(new Kiip.Callback() {
                    @Override public void onFinished(Kiip kiip, Poptart poptart) {
                        if (poptart != null) {
                            onPoptart(poptart);
                        }
                    }

                    @Override public void onFailed(Kiip kiip, Exception exception) {
                        Timber.w(exception, "Kiip onStop, exception");
                    }
                });
            } catch (Exception e) {
                Timber.e(e, "Kiip crash on onKiipStop");
            }
        }
    }

    final void onPoptart(Poptart poptart) {
        try {
            // Shows a Kiip reward through the fragment; any exception, including a missing
            // fragment, is logged instead of thrown.
            mKiipFragment.showPoptart(poptart);
        } catch (Exception e) {
            Timber.e(e, "Kiip crash on showPoptart");
        }
    }

    private void saveKiipMoment(String trigger) {
        // Reports a Kiip moment under the given trigger name and shows any reward it returns; does
        // nothing unless Kiip is started.
        if (((HeliumVideoChangerApplication) getApplication()).isKiipStarted()) {
            try {
                Kiip.getInstance().saveMoment(trigger, new Kiip.Callback() {
                    @Override
                    public void onFinished(Kiip kiip, Poptart poptart) {
                        if (poptart != null) {
                            onPoptart(poptart);
                        }
                    }

                    @Override
                    public void onFailed(Kiip kiip, Exception exception) {
                        Timber.w(exception, "Kiip saveKiipMoment, exception");
                    }
                });
            } catch (Exception e) {
                Timber.e(e, "Kiip crash on saveKiipMoment");
            }
        }
    }

    private void unlockAppTurbo() {
        // Runs once: when the application offers app-of-the-day features and AppturboUnlockTools
        // reports the unlock possible and not yet applied, a dialog is shown, the features
        // unlocked and the unlock marked applied.
        if (((HeliumVideoChangerApplication) getApplication()).shouldUnlockAppOfTheDay()
                && AppturboUnlockTools.isAppturboUnlockable(this)
                && !AppturboUnlockTools.isUnlockApplied(this)) {

                new SafeMaterialDialog.Builder(this)
                        .content(getResources().getString(R.string.dialog_app_turbo_message))
                        .positiveText(android.R.string.ok)
                        .positiveColorRes(R.color.primary_app_color)
                        .cancelable(false)
                        .build()
                        .show();
            ((HeliumVideoChangerApplication) getApplication()).unlockFeaturesAppOfTheDay();
            AppturboUnlockTools.unlockHasBeenApplied(this);
        }
    }

    private void showNativeAdsInsideCamera() {
        // Surprise effects hide the inside-camera ad; other effects get a mock or real ad, per the
        // application, and show the container.
        if (!getCurrentVideoEffect().isSurprise()) {
            if (((HeliumVideoChangerApplication) getApplication()).shouldShowMockNativeAd()) {
                facebookNativeAdsManagerInsideCamera.attachMockAdToOverlay(nativeAdsInsideCameraContainer);
            } else {
                facebookNativeAdsManagerInsideCamera.attachAdToOverlayIfNeeded(nativeAdsInsideCameraContainer);
            }
            nativeAdsInsideCameraContainer.setVisibility(View.VISIBLE);
        } else {
            nativeAdsInsideCameraContainer.setVisibility(View.GONE);
        }
    }

    private void showTooltip(String text, int elementId, String toolTipIdentifyText) {
        // Shows a tooltip only when the tooltip container exists. Any exception is logged, and the
        // shown flag is then not saved if the failure came first.
        try {
            ToolTipLayout tipLayout = (ToolTipLayout) findViewById(R.id.tooltip_container);
            if (tipLayout != null) {
                final float density = getResources().getDisplayMetrics().density;
                // 8 dp of padding in pixels; at density 2.0 that is 16 px.
                int padding = (int) (8 * density);

                TextView coolView = new TextView(this);
                coolView.setPadding(padding, padding, padding, padding);
                coolView.setText(text);
                coolView.setTextColor(Color.WHITE);
                coolView.setBackgroundColor(getResources().getColor(R.color.primary_app_color_semitransparent));
                coolView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                ToolTip.Builder builder = new ToolTip.Builder(this)
                        .anchor(findViewById(elementId))
                        .gravity(Gravity.RIGHT)
                        .color(getResources().getColor(R.color.primary_app_color_semitransparent))
                        .pointerSize(20)
                        .contentView(coolView);

                ToolTip colorfulToolTip = builder.build();
                tipLayout.addTooltip(colorfulToolTip);
                // Marked as shown as soon as it is added, so onCreate will not show it again.
                SharedPreferencesHelper.saveBooleanValue(this, toolTipIdentifyText, true);

                // The TimerTask runs off the main thread, so dismissal is posted to the UI thread
                // after 6.5 seconds.
                Timer timer = new Timer();
                timer.schedule(new java.util.TimerTask() {

                    @Override
                    public void run() {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                dismissTooltip();
                            }
                        });
                    }
                }, 6500L);
            }
        } catch (Exception e) {
            Timber.e(e, "Could not show tooltip");
        }
    }

    final void dismissTooltip() {
        // Dismisses every tooltip in the container; does nothing if the container is missing.
        try {
            ToolTipLayout tipLayout = (ToolTipLayout) findViewById(R.id.tooltip_container);
            if (tipLayout != null) {
                tipLayout.dismiss(true);
            }
        } catch (Exception e) {
            // Ignored: the tooltip may already be gone
        }
    }
}
