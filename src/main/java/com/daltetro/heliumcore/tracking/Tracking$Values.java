package com.daltetro.heliumcore.tracking;

/**
 * Property values sent as exact strings. Several constants share text, so the property key gives
 * them their meaning.
 */
public class Tracking$Values {
    // Push
    public static final String PUSH = "Push";

    // Views
    public static final String LAUNCHER = "Launcher";
    public static final String INAPP_SCREEN = "Inapp screen";
    public static final String VIEW_GALLERY = "Gallery";
    public static final String VIEW_LIST = "List";
    public static final String VIEW_PREVIEW_SCREEN = "Preview screen";

    /**
     * The text has no space, unlike the other view names.
     */
    public static final String VIEW_COUPON_VALIDATION  ="CouponValidation";
    public static final String VIEW_YOUTUBE_PROFILE = "My Profile";
    public static final String VIEW_IN_APP = "InApp";
    public static final String RECORDING_SCREEN = "Recording screen";
    public static final String VIEW_MY_VIDEOS = "My Videos";
    public static final String VIEW_MY_PHOTOS = "My Photos";
    public static final String SETTINGS_SCREEN = "Settings screen";
    public static final String VIEW_MAIN = "Main";
    public static final String VIEW_COMMUNITY_LATEST = "Community Latest";
    public static final String VIEW_COMMUNITY_TOP = "Community Top";
    public static final String VIEW_MY_GALLERY = "My gallery";

    // Buttons
    public static final String COPY_LINK = "Copy link";

    public static final String PICTURE_INPUT = "Picture Input";

    // Surprise
    public static final String SURPRISE_BUY_BUTTON = "Surprise buy button";

    public static final String LOCK_CAMERA_BUTTON = "Lock camera button";

    // Unlock overlay
    public static final String UNLOCK_OVERLAY = "Unlock overlay";

    // Ideas to record
    public static final String SUGGESTION_THE_TEAM  = "Suggestion the team";
    public static final String SUGGESTION_NERVOUS_COPY  = "Suggestion tip nervous copy";
    public static final String SUGGESTION_WARP_SAD  = "Suggestion tip warping sad";


    public static final String AD_SIZE_BIG  = "Big";
    public static final String AD_SIZE_SMALL  = "Small";

    // Termination
    public static final String TERMINATION_USER_CLICKED = "User Clicked";
    /**
     * The deprecated termination values still compile for existing callers. Only
     * TERMINATION_USER_CLICKED and TERMINATION_ACTIVITY_PAUSED are not deprecated.
     */
    @Deprecated
    public static final String TERMINATION_EXCEPTION = "Exception";
    @Deprecated
    public static final String TERMINATION_REACHED_END = "Reached End";
    @Deprecated
    public static final String TERMINATION_RECORDING_DESTROYED = "Recording destroyed";
    @Deprecated
    public static final String TERMINATION_START_NEW_RECORDING = "Started new recording";
    @Deprecated
    public static final String TERMINATION_RECORDING_DELETED = "Recording deleted";
    public static final String TERMINATION_ACTIVITY_PAUSED =  "Activity Paused";

    // Camera
    public static final String CAMERA_BACK = "Back camera";
    public static final String CAMERA_FRONT = "Front camera";

    // Media mode
    public static final String MEDIA_MODE_VIDEO = "VIDEO";
    /**
     * The media mode values are uppercase, unlike most other values. Keep that case so they match
     * already collected data.
     */
    public static final String MEDIA_MODE_PICTURE  = "PICTURE";
    public static final String MEDIA_MODE_AUDIO = "AUDIO";

    /**
     * Same text as RATING_UNKNOWN. The two are told apart only by the property they are sent
     * under.
     */
    public static final String UNKNOWN = "Unknown";

    // Share channel
    public static final String SHARE_CHANNEL_WHATSAPP = "WhatsApp";
    public static final String SHARE_CHANNEL_FACEBOOK_MESSENGER = "Facebook Messenger";
    public static final String SHARE_CHANNEL_INSTAGRAM = "Instagram";
    public static final String SHARE_CHANNEL_YOUTUBE = "YouTube";
    public static final String SHARE_CHANNEL_FACEBOOK = "Facebook";
    public static final String SHARE_CHANNEL_OTHERS = "Others";

    // Tests
    public static final String TEST_OK = "Ok";
    public static final String TEST_FAIL = "Fail";

    // Interruption Types
    public static final String DIALOG_INVITE_INTERRUPTION = "Dialog invite interruption";

    // Interruption Rating
    public static final String RATING_LOW_WITHOUT_FEEDBACK = "Low - Without Feedback";
    public static final String RATING_LOW_WITH_FEEDBACK = "Low - With Feedback";
    public static final String RATING_HIGH = "High";
    public static final String RATING_UNKNOWN = "Unknown";

    public static final String YES = "Yes";
    public static final String NO = "No";

    /**
     * Same text as BUTTON_RATE_APP and the RATE_APP event name.
     */
    public static final String INTERRUPTION_RATE_APP  ="Rate App";

    // Rate app button
    public static final String BUTTON_RATE_APP  ="Rate App";


    // Share app buttons
    public static final String BUTTON_SHARE_APP_DRAWER  ="Invite friends";

    /**
     * Same text as COPY_LINK.
     */
    public static final String BUTTON_SHARE_APP_COPY_LINK  ="Copy link";

    public static final String INAPP_SCREEN_CANCEL_PRUCHASE_SURVEY  ="Inapp screen - Cancel purchase survey";


    // Comes from
    public static final String COMES_FROM_MENU = "Menu";
    public static final String COMES_FROM_CHANGELOG = "Changelog button";
    public static final String COMES_FROM_VIDEO = "Video button";
    public static final String COMES_FROM_ACTIONBAR = "Actionbar button";
    public static final String COMES_FROM_VIDEO_ALERT = "Video dialog";
    public static final String COMES_FROM_VOICE_LIST = "Voice list";
    public static final String COMES_FROM_TIP_LISTEN_TO_THE_TEAM = "Tip Listen to the team";
    public static final String COMES_FROM_LIST_ACTIONBAR = "RecordingsList Actionbar button";

    public static final String NONE = "None";

    // Bundled features unlocked
    public static final String REMOVE_WATERMARK = "Remove watermark";

    public static final String SHOP_BUTTON_AS_SUBEFFECT  ="Shop button as subeffect";

    public static final String SHARE_LINK = "Share link";

    public static final String SHARE_LINK_FACEBOOK_MESSENGER = "Share link facebook messenger";

    public static final String SHARE_LINK_WHATSAPP = "Share link whatsapp";


    /**
     * A picker app reports "Picker " followed by the calling app, for example "Picker Foo"; a null
     * callingApp gives "Picker null". Anything else reports "Normal".
     */
    public static String getCameraMode(boolean isPickerApp, String callingApp) {
        if (isPickerApp) return "Picker " + callingApp;
        else return "Normal";
    }
}
