/*
 * Holds the fixed strings the app sends to analytics: event names in Events, property keys in
 * Properties and property values in Values. It also has two helpers that build values:
 * getCameraMode and computeReadableCount. computeReadableCount turns a count into a range label
 * using the interval of a RangeGranularity. The nested classes have no instances or mutable state;
 * every string is a compile-time constant, except where a helper builds one at call time. The
 * text, not the constant name, is what gets sent, so editing a string makes new events show under
 * a different label from those already sent.
 */
package com.daltetro.heliumcore.tracking;

/**
 * Names and values for analytics collection.
 */
public class Tracking {

    /**
     * Events for analytics collection.
     */
    public static class Events {
        // Regular user flow
        public static final String LAUNCH_APP = "Launch app";
        public static final String INSTALL = "Install";

        /**
         * Events for actions on a single recording. Their texts are short verbs, so the recording
         * they concern must come from a property such as RECORDING_NAME.
         */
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
         * These outcome events go with the WORKING_* keys in Tracking.Properties: fail cause, native
         * call, native return value and success type.
         */
        public static final String WORKING_FAIL = "Working fail";
        public static final String WORKING_SUCCESS = "Working success";
        public static final String WORKING_NATIVE_RETURN = "Working native return";

        /**
         * "Rate App" is also the text of INTERRUPTION_RATE_APP and BUTTON_RATE_APP in Tracking.Values.
         * The same text serves as an event name and as a value.
         */
        public static final String RATE_APP = "Rate App";
        public static final String SHARE_APP = "Share App";
        public static final String CONTACT_US = "Contact us";
        public static final String ATTACH = "Attach";
        /**
         * Purchase outcomes have three separate event names rather than one event with an outcome
         * property, so each outcome counts on its own.
         */
        public static final String PURCHASE_SUCCESSFUL = "Purchase successful";
        public static final String PURCHASE_FAILED = "Purchase failed";
        public static final String PURCHASE_CANCELLED = "Purchase cancelled";

        public static final String TAKE_PICTURE = "Take Picture";

        /**
         * The constant name says gallery but the sent text is only "Load Picture"; reports show
         * the text, so search for that.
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
         * A format string: it must go through String.format with one int, the day, before sending.
         * For example, day 3 gives "Push notification impression day 3". Sending it unformatted
         * would log the literal %d.
         */
        public static final String PUSH_NOTIFICATION_IMPRESSION_DAY = "Push notification impression day %d";
        public static final String PUSH_DAILY_NOTIFICATION = "Push daily notification impression";
        public static final String PUSH_NOTIFICATION_CLICKED = "Push notification clicked";
        /**
         * Same %d format as PUSH_NOTIFICATION_IMPRESSION_DAY, so clicks and impressions on the
         * same day carry matching suffixes.
         */
        public static final String PUSH_NOTIFICATION_CLICKED_DAY = "Push notification clicked day %d";
        public static final String PUSH_NOTIFICATION_CHANGED_FREQUENCY = "Push notification changed frequency";

        // Coupon
        public static final String REDEEM_COUPON = "Redeem coupon";

        // In App Messages
        public static final String SOFT_INTERRUPTION_IMPRESSION = "Soft interrumption impression";
        public static final String SOFT_INTERRUPTION_CLICKED = "Soft interrumption clicked";
        public static final String SOFT_INTERRUPTION_FAILED_TO_LOAD = "Soft interrumption failed to load";

        // UNITY ADS
        public static final String UNITY_ADS_REQUEST = "Unity Ads request";
        public static final String UNITY_ADS_DIALOG = "Unity Ads dialog";
        public static final String UNITY_ADS_TOAST_IMPRESSION = "Unity Ads toast impression";
        public static final String UNITY_ADS_TOAST_CLICKED = "Unity Ads toast clicked";

        // A/B
        public static final String AB_TESTING = "AB Testing";

        // POLLFISH
        public static final String POLLFISH_SURVEY_REQUEST = "Survey request";
        /**
         * The sent texts of the two survey events do not include the service name, so in reports
         * they appear only as "Survey request" and "Survey dialog".
         */
        public static final String POLLFISH_SURVEY_DIALOG = "Survey dialog";

        // InApp
        public static final String OPEN_INAPP_SCREEN = "Open InApp screen";
        public static final String PLAY_IN_APP_AUDIO = "Play InApp audio";

        // TRACKER
        public static final String OPEN_RATE_APP = "Open rate app";
        public static final String OPEN_SHARE_THE_APP = "Open share app";
        public static final String OPEN_ABOUT_US = "Open about us";
        /**
         * Shares the "Load Picture" wording with LOAD_PICTURE_FROM_GALLERY, with "Open " in front.
         */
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

    /**
     * Property keys that go alongside an event; the values are either free text or constants from
     * Values.
     */
    public static class Properties {
        public static final String APPLICATION_VERSION = "Application version";
        public static final String DEVICE = "Device";
        public static final String ANDROID_VERSION = "Android Version";
        public static final String COUNT = "Count";
        public static final String NUM_USES = "Num uses";
        public static final String INSTALL_VERSION_CODE = "Install version code";
        public static final String VIEW = "View";
        public static final String OPTION_CHOSEN = "Option chosen";
        public static final String FEATURE = "Feature";
        public static final String FIXED_FPS = "Fixed fps";
        public static final String CAMERA_MODE = "Camera mode";
        /**
         * The key for the picker flag itself. getCameraMode in Values builds the combined camera
         * mode text.
         */
        public static final String CAMERA_MODE_PICKER_APP = "Picker app";
        public static final String COMES_FROM = "Comes from";
        public static final String RECORDING_NAME = "Recording name";
        public static final String VOICE_EFFECT = "Voice effect";
        public static final String VIDEO_EFFECT = "Video effect";
        public static final String VIDEO_SUBEFFECT = "Video subeffect";
        public static final String DURATION = "Duration";
        public static final String RATING = "Rating";
        public static final String SHARE_CHANNEL = "Share channel";
        public static final String NUM_RECORDS = "Num records";

        public static final String BUTTON = "Button";
        public static final String MEDIA_MODE = "Media mode";

        // Coupon codes
        public static final String COUPON_CODE = "Coupon code";

        public static final String CAMERA = "Camera";

        public static final String NUM_VISITS_IN_APP_ACTIVITY = "Num visits InAppActivity";
        /**
         * The constant name mentions the in-app catalog experiment, but the key sent is only
         * "Catalog Variation".
         */
        public static final String IN_APP_CATALOG_EXPERIMENT_VARIATION = "Catalog Variation";


        // Exceptions
        public static final String EXCEPTION_TYPE = "Exception type";


        public static final String PROCESSING_TIME = "Processing time";

        public static final String DAYS_SINCE_INSTALLED = "Days since installed";

        // Error Billing
        public static final String BILLING_ERROR = "Billing Error";

        public static final String TYPE = "Type";

        public static final String NUM_SHARES = "Num shares";

        public static final String TEXT_OPTION = "Text option";

        public static final String NUM_PLAYS = "Num plays";

        public static final String SURPRISE_VIDEO_SUBEFFECT = "Surprise video subeffect";

        // Tests
        public static final String TEST_SONIC = "Sonic";
        public static final String TEST_FFMPEG = "Ffmpeg";
        /**
         * Listed under the same Tests heading as DEVICE_TEST_REPORT and the TEST_OK and TEST_FAIL
         * values, one key per component checked.
         */
        public static final String TEST_WAV_TO_RAW = "Wav to Raw";


        // AB Testing
        public static final String AB_AD_SIZE = "Ad size ad";

        public static final String TERMINATION = "Termination";
        public static final String INTERRUPTION = "Interruption";

        // Push Notifications
        public static final String PUSH_NOTIFICATION_FREQUENCY = "Push notification frequency";
        public static final String PUSH_EXPERIMENT_ID = "Push experiment id";
        public static final String PUSH_DAYS_SINCE_INSTALLED = "Days installed";
        public static final String PUSH_ID = "Push id";

        /**
         * The trailing space is part of the key, so any text appended to it reads as a separate
         * word, for example "Question 2".
         */
        public static final String QUESTION = "Question ";

        public static final String INAPP_AUDIO_ID = "Audio id";

        public static final String COUNTRY = "Country";


        // Invite
        public static final String INVITE_MODE = "Invite mode";
        /**
         * Although listed under the Invite heading, these four keys are the ones the WORKING_*
         * events in Events refer to.
         */
        public static final String WORKING_FAIL_CAUSE = "Working fail cause";
        public static final String WORKING_NATIVE_CALL = "Working native call";
        public static final String WORKING_NATIVE_RETURN_VALUE = "Working native return value";
        public static final String WORKING_SUCCESS_TYPE = "Working success type";

        public static final String PUSH_VIDEO_EFFECT = "Push VideoEffect";

        public static final String PREVIOUS_COMES_FROM = "Previous comes from";
        public static final String COMES_FROM_VIDEO_SUBEFFECT = "Comes from video subeffect";

        public static final String INPUT_MODE = "Input mode";

        // POLLFISH
        public static final String POLLFISH_SURVERY_DIALOG_BUTTON = "Button clicked";
        /**
         * Same text as UNITY_ADS_DIALOG_BUTTON, and the Result key below matches
         * UNITY_ADS_REQUEST_RESULT. The key alone does not tell the two services apart; the event
         * sent with it does.
         */
        public static final String POLLFISH_SURVERY_REQUEST_RESULT = "Result";

        // UNITY ADS
        public static final String UNITY_ADS_DIALOG_BUTTON = "Button clicked";
        public static final String UNITY_ADS_REQUEST_RESULT = "Result";
    }

    /**
     * Values for the keys in Properties. Several texts repeat across constants, so equal strings
     * in a report may come from different constants.
     */
    public static class Values {
        // Push
        public static final String PUSH = "Push";

        // Views
        public static final String LAUNCHER = "Launcher";
        public static final String INAPP_SCREEN = "Inapp screen";
        public static final String VIEW_GALLERY = "Gallery";
        public static final String VIEW_LIST = "List";
        public static final String VIEW_PREVIEW_SCREEN = "Preview screen";

        /**
         * Written without a space and with no space around the equals sign in the source, unlike
         * the other view names; the exact text "CouponValidation" is what is sent.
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


        /**
         * Values for the AB_AD_SIZE key in Properties.
         */
        public static final String AD_SIZE_BIG  = "Big";
        public static final String AD_SIZE_SMALL  = "Small";

        // Termination
        public static final String TERMINATION_USER_CLICKED = "User Clicked";
        /**
         * The deprecated termination values remain declared, so the compiler warns at any
         * remaining use instead of failing. Only TERMINATION_USER_CLICKED and
         * TERMINATION_ACTIVITY_PAUSED are left undeprecated.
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
        public static final String MEDIA_MODE_PICTURE  = "PICTURE";
        public static final String MEDIA_MODE_AUDIO = "AUDIO";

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
        /**
         * Same text as UNKNOWN, so a rating of "Unknown" and any other unknown value read the same
         * once sent.
         */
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
         * Same text as COPY_LINK in the Buttons group.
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

        /**
         * A named placeholder value, so a missing choice is sent as the text "None" rather than
         * left out.
         */
        public static final String NONE = "None";

        // Bundled features unlocked
        public static final String REMOVE_WATERMARK = "Remove watermark";

        public static final String SHOP_BUTTON_AS_SUBEFFECT  ="Shop button as subeffect";

        public static final String SHARE_LINK = "Share link";

        public static final String SHARE_LINK_FACEBOOK_MESSENGER = "Share link facebook messenger";

        public static final String SHARE_LINK_WHATSAPP = "Share link whatsapp";


        /**
         * Builds the CAMERA_MODE value at call time. If isPickerApp is true, the result is "Picker
         * " plus callingApp; a caller "Foo" gives "Picker Foo", and a null callingApp gives
         * "Picker null" through string concatenation. If it is false, the result is always
         * "Normal" and callingApp is ignored.
         */
        public static String getCameraMode(boolean isPickerApp, String callingApp) {
            if (isPickerApp) return "Picker " + callingApp;
            else return "Normal";
        }
    }

    /**
     * Bucket widths for computeReadableCount: each constant carries the size of one range. TWOS
     * groups 0-1, 2-3 and so on; TENS groups 0-9, 10-19 and so on.
     */
    public enum RangeGranularity {
        TWOS(2),
        FIFTHS(5),
        TENS(10);

        /**
         * Set once by the constructor and never reassigned in this class.
         */
        private int interval;
        private RangeGranularity(int interval) {
            this.interval = interval;
        }

        public final int getInterval() {
            return interval;
        }
    }

    /**
     * Turns a count into the label of its range, so reports group close values: 7 with TWOS gives
     * "6-7", 12 with TENS gives "10-19".
     */
    public static String computeReadableCount(int count, RangeGranularity granularity) {
        // Integer division drops the remainder, so multiplying back gives the start of the bucket.
        // For example, 23 with FIFTHS gives 23 / 5 = 4, then 4 * 5 = 20, so the label is "20-24".
        // With 0 and any granularity the label starts at 0, such as "0-4" for FIFTHS. The end of
        // the label is the start plus the interval minus one.
        int from = count / granularity.getInterval() * granularity.getInterval();
        return from + "-" + (from + granularity.getInterval() - 1);
    }
}
