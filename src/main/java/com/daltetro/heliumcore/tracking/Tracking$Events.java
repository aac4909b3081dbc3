package com.daltetro.heliumcore.tracking;

/**
 * Events for analytics collection.
 */
public class Tracking$Events {
    // Regular user flow
    public static final String LAUNCH_APP = "Launch app";
    /**
     * Each value string is the event name analytics receives. Renaming a constant is harmless, but
     * changing its text starts a new event name.
     */
    public static final String INSTALL = "Install";

    public static final String RECORD = "Record";
    public static final String SHARE = "Share";
    public static final String SAVE_AS = "Save as";
    public static final String DELETE = "Delete";
    public static final String STAR = "Star";
    public static final String UNSTAR = "Unstar";
    public static final String PLAY = "Play";
    public static final String PREVIEW = "Preview";
    public static final String RENAME = "Rename";

    /**
     * These outcome events go with the WORKING_* keys in Tracking$Properties: fail cause, native
     * call, native return value and success type.
     */
    public static final String WORKING_FAIL = "Working fail";
    public static final String WORKING_SUCCESS = "Working success";
    public static final String WORKING_NATIVE_RETURN = "Working native return";

    /**
     * "Rate App" is also the text of INTERRUPTION_RATE_APP and BUTTON_RATE_APP in Tracking$Values.
     * The same text serves as an event name and as a value.
     */
    public static final String RATE_APP = "Rate App";
    public static final String SHARE_APP = "Share App";
    public static final String CONTACT_US = "Contact us";
    public static final String ATTACH = "Attach";
    public static final String PURCHASE_SUCCESSFUL = "Purchase successful";
    public static final String PURCHASE_FAILED = "Purchase failed";
    public static final String PURCHASE_CANCELLED = "Purchase cancelled";

    public static final String TAKE_PICTURE = "Take Picture";

    /**
     * The constant name and its text differ; code refers to the name, analytics sees "Load
     * Picture". OPEN_LOAD_PICTURE_FROM_GALLERY is a separate event, "Open Load Picture".
     */
    public static final String LOAD_PICTURE_FROM_GALLERY = "Load Picture";

    // Tests
    public static final String DEVICE_TEST_REPORT = "Test Report";

    public static final String PRO_FEATURES = "PRO features";

    // APPTURBO
    public static final String APP_TURBO_UNLOCK = "AppTurbo unlock";

    // Notification
    public static final String PUSH_NOTIFICATION_IMPRESSION = "Push notification impression";
    /**
     * One %d, filled with days since install by GaNotificationOnlyTracker. It is sent as the
     * action under PUSH_NOTIFICATION_IMPRESSION.
     */
    public static final String PUSH_NOTIFICATION_IMPRESSION_DAY = "Push notification impression day %d";
    /**
     * Kept apart from PUSH_NOTIFICATION_IMPRESSION. The two strings are different event names and
     * never merge in reports.
     */
    public static final String PUSH_DAILY_NOTIFICATION = "Push daily notification impression";
    public static final String PUSH_NOTIFICATION_CLICKED = "Push notification clicked";
    /**
     * The same pattern for clicks. For example, day 0 sends "Push notification clicked day 0"
     * under PUSH_NOTIFICATION_CLICKED.
     */
    public static final String PUSH_NOTIFICATION_CLICKED_DAY = "Push notification clicked day %d";
    public static final String PUSH_NOTIFICATION_CHANGED_FREQUENCY = "Push notification changed frequency";

    // Coupon
    public static final String REDEEM_COUPON = "Redeem coupon";

    // In App Messages
    public static final String SOFT_INTERRUPTION_IMPRESSION = "Soft interrumption impression";
    /**
     * The impression, clicked and failed-to-load events share one prefix. Keep the three spellings
     * identical so they group together.
     */
    public static final String SOFT_INTERRUPTION_CLICKED = "Soft interrumption clicked";
    public static final String SOFT_INTERRUPTION_FAILED_TO_LOAD = "Soft interrumption failed to load";

    // UNITY ADS
    public static final String UNITY_ADS_REQUEST = "Unity Ads request";
    /**
     * The Unity Ads dialog and Pollfish survey dialog events both use a property key with the text
     * "Button clicked". Only the event name tells them apart.
     */
    public static final String UNITY_ADS_DIALOG = "Unity Ads dialog";
    public static final String UNITY_ADS_TOAST_IMPRESSION = "Unity Ads toast impression";
    public static final String UNITY_ADS_TOAST_CLICKED = "Unity Ads toast clicked";

    // A/B
    public static final String AB_TESTING = "AB Testing";

    // POLLFISH
    public static final String POLLFISH_SURVEY_REQUEST = "Survey request";
    public static final String POLLFISH_SURVEY_DIALOG = "Survey dialog";

    // InApp
    public static final String OPEN_INAPP_SCREEN = "Open InApp screen";
    public static final String PLAY_IN_APP_AUDIO = "Play InApp audio";

    // TRACKER
    public static final String OPEN_RATE_APP = "Open rate app";
    public static final String OPEN_SHARE_THE_APP = "Open share app";
    public static final String OPEN_ABOUT_US = "Open about us";
    public static final String OPEN_LOAD_PICTURE_FROM_GALLERY = "Open Load Picture";
    public static final String OPEN_GALLERY = "Open gallery";
    public static final String OPEN_SETTINGS = "Open settings";
    public static final String OPEN_COUPON = "Open coupon";
    public static final String OPEN_UNLOCK_FREE = "Open unlock free";
    public static final String OPEN_CONTACT_US = "Open contact us";

    // MISC
    public static final String IDEAS_DIALOG_SHOWN = "Ideas dialog shown";
    public static final String SHARE_PICTURE = "Share picture";
    public static final String SHARE_VIDEO = "Share video";
    public static final String SWITCH_CAMERA = "Switch camera";
    public static final String PROMO_APP_SHOWN = "Promotion app shown";
    public static final String PROMO_APP_CLICKED = "Promotion app clicked";
    public static final String PROMO_DIALOG_WITH_EFFECTS_CLICKED = "Promotion dialog with effects";
    public static final String INTERRUPTION_DIALOG_INVITE_FRIENDS = "Invite friends interruption clicked";
    public static final String UNLOCK_FREE_GET_LINK = "Unlock free invite button";
    public static final String UNLOCK_FREE_TAKE_SURVEY = "Unlock free survey button";
    public static final String UNLOCK_FREE_REDEEM = "Unlock free redeem";
    public static final String CUSTOM_SURVEYS_RESULTS = "Custom surveys results";
    public static final String BUY_BUTTON = "Buy button";
    public static final String SHARE_TO_FACEBOOK = "Share to facebook";
    public static final String SHARE_VIDEO_URL = "Share video url";


    public static final String LISTEN_TO_THE_TEAM_TIP_CLICKED = "Tip listen to the tip clicked";

    public static final String PICK_PREMIUM_VIDEO_EFFECT = "Pick premium video effect";
    public static final String PICK_PREMIUM_VIDEO_SUBEFFECT = "Pick premium video subeffect";

    public static final String PICK_VOICE_EFFECT = "Pick voice effect";
    public static final String LAND_VIDEO_EFFECT = "Land video effect";
    public static final String LAND_VIDEO_SUBEFFECT = "Land video subeffect";
    public static final String UNLOCKED_ALL_EFFECTS_WATCHING_UNITY_AD = "Unlocked all effects watching unity ad";
    public static final String PICK_VIDEO_EFFECT = "Pick video effect";
    public static final String PICK_VIDEO_SUBEFFECT = "Pick video subeffect";
}
