package com.daltetro.heliumcore.tracking;

public class Tracking$Properties {
    /**
     * Each value is the exact property key analytics stores. Changing the text starts a new key
     * and splits earlier data from later data.
     */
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
    public static final String IN_APP_CATALOG_EXPERIMENT_VARIATION = "Catalog Variation";


    // Exceptions
    public static final String EXCEPTION_TYPE = "Exception type";


    public static final String PROCESSING_TIME = "Processing time";

    /**
     * Compare PUSH_DAYS_SINCE_INSTALLED, which has different text and so is a separate key.
     */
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
    public static final String TEST_WAV_TO_RAW = "Wav to Raw";


    // AB Testing
    public static final String AB_AD_SIZE = "Ad size ad";

    public static final String TERMINATION = "Termination";
    public static final String INTERRUPTION = "Interruption";

    // Push Notifications
    public static final String PUSH_NOTIFICATION_FREQUENCY = "Push notification frequency";
    public static final String PUSH_EXPERIMENT_ID = "Push experiment id";
    /**
     * "Days installed" is a different key from DAYS_SINCE_INSTALLED ("Days since installed").
     * Values under one never appear under the other.
     */
    public static final String PUSH_DAYS_SINCE_INSTALLED = "Days installed";
    public static final String PUSH_ID = "Push id";

    /**
     * The key text ends with a space, and that space is part of the key.
     */
    public static final String QUESTION = "Question ";

    public static final String INAPP_AUDIO_ID = "Audio id";

    public static final String COUNTRY = "Country";


    // Invite
    public static final String INVITE_MODE = "Invite mode";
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
    public static final String POLLFISH_SURVERY_REQUEST_RESULT = "Result";

    // UNITY ADS
    public static final String UNITY_ADS_DIALOG_BUTTON = "Button clicked";
    public static final String UNITY_ADS_REQUEST_RESULT = "Result";
}
