/*
 * Runs a camera or still-picture preview through native video effects, takes photos, and records
 * videos whose audio gets a voice effect before being joined into an MP4. setupCameraWithEffects
 * allocates the frame buffers and starts the native effect. The preview thread then calls
 * getBuffer and onPreviewFrame, which render each frame into one of two RGB slots and publish its
 * index in mDstIdx for EffectView and takePhoto. startVideo creates an Encoder and starts
 * RecordAudioAndJoinVideoAsyncTask, and stopVideo stops them; the chain tryToJoinAudioToVideo,
 * rawToWavAsync and joinAudioToVideoAsync then applies the voice effect, converts the audio to WAV
 * and joins it into outputVideoFile. When launched by a capture or pick intent, onCreate enters
 * picker mode, and doAsyncAttachAndFinish returns the result to the caller.
 */
package com.daltetro.heliumvideocore.video;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager.BadTokenException;
import android.widget.ImageView;
import android.widget.Toast;

import com.daltetro.heliumcore.io.ImageWatermarkFfmpegFilter;
import com.daltetro.heliumcore.io.async.RawToRawWithVoiceEffectAsyncTask;
import com.daltetro.heliumcore.io.async.RawToWavAsyncTask;
import com.daltetro.heliumcore.io.async.RecordAudioAsyncTask;
import com.daltetro.heliumcore.model.Recording.FileExtension;
import com.daltetro.heliumcore.model.Recording.RecordingBuilder;
import com.daltetro.heliumcore.model.VoiceEffect;
import com.daltetro.heliumcore.tracking.GaTrackedFragmentActivity;
import com.daltetro.heliumcore.tracking.Tracking.Values;
import com.daltetro.heliumcore.tracking.VideoWorkingTracker;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumcore.util.BitmapHelper;
import com.daltetro.heliumcore.util.FileHelper;
import com.daltetro.heliumcore.util.FolderHelper;
import com.daltetro.heliumcore.util.ProcessingStateListener;
import com.daltetro.heliumcore.util.ProcessingStateListener.ProcessingState;
import com.daltetro.heliumcore.util.RecordingReportHelper;
import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumcore.util.ToastHelper;
import com.daltetro.heliumvideocore.model.CameraFaceType;
import com.daltetro.heliumvideocore.model.CameraMediaMode;
import com.daltetro.heliumvideocore.model.InputMode;
import com.daltetro.heliumvideocore.model.MediaFileState;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.heliumvideocore.model.VideoEffectOption;
import com.daltetro.heliumvideocore.ui.error.ErrorActivity;
import com.daltetro.heliumvideocore.ui.tutorial.TutorialBaseActivity;
import com.daltetro.heliumvideocore.video.encoder.EncoderUtils;
import com.pixable.trackingwrap.Event.Builder;
import com.pixable.trackingwrap.TrackingWrap;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * An abstract class that represents a basic camera activity, which really
 * can support to setup a camera, apply filters and voice effects to any frame
 * or some audio, and finally, to record that video and audio generating a mp4
 * video.
 */
public abstract class BaseCameraActivity extends GaTrackedFragmentActivity implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnTouchListener,
        ProcessingStateListener, CameraView.CameraPreviewBuffer {

    private static final String TAG = "MainActivity";

    /**
     * Passed as the delay argument to every JoinRecordingAsyncTask started by
     * joinAudioToVideoAsync.
     */
    private static final float DEFAULT_DELAY = 0;

    private static final String SET_RECORDING_HINT_KEY = "BaseCamera:SetRecordingHint";
    /**
     * Checked by updateSetRecordingHintPreference on each pause. This class only ever saves the
     * value as true and never resets it.
     */
    private static final int MAX_FPS_TO_USE_RECORDING_HINT = 8; // below this average fps the recording hint option gets enabled

    /**
     * Width and height limit for the thumbnail AttachAndFinishAsyncTask returns when the caller
     * gave no output Uri.
     */
    static final int MAX_ATTACH_THUMBNAIL_SIZE = 256;

    public CameraView mCameraView = null;
    public EffectView mEffectView = null;
    public ImageView mOverlayFrameView = null;
    public Settings mSettings = null;
    private VoiceEffect currentVoiceEffect = VoiceEffect.HELIUM;

    private VideoEffect currentVideoEffect = VideoEffect.NOOPERATION;
    private VideoEffectGroup currentVideoEffectGroup = VideoEffectGroup.NOOPERATION;
    /**
     * Starts at the NOOPERATION effect's native position. setVideoEffect updates it, and
     * native_start uses it.
     */
    private int mCurrentVideoEffectNativePosition = currentVideoEffect.getPositionInNative();
    /**
     * Option names returned by native_funcs for the current effect. setVideoEffect builds one
     * VideoEffectOption per entry, numbered by index.
     */
    private String mVideoEffectOptions[] = null;

    /**
     * True between a successful native_start and the matching native_stop. It prevents a second
     * start in setupCameraWithEffects and tells setVideoEffect whether to restart the effect.
     */
    private boolean mPlaying = false;

    /**
     * Buffer the camera preview fills through getBuffer. mSrcYuvPicture holds the NV21 form of a
     * still picture and replaces the camera frame in PICTURE input mode.
     */
    private byte[] mSrcYuvCamera = null;
    private byte[] mSrcYuvPicture = null;

    /**
     * Two-slot buffers selected by mDstIdx[0]. onPreviewFrame renders into the slot that is not
     * published and then flips the index, so the published slot is not the one being rendered.
     */
    private int[][] mDstRgb = {null, null};
    private byte[][] mDstYuv = {null, null};

    /**
     * One text buffer of DST_MSG_LEN chars per slot. native_draw fills it alongside the RGB frame,
     * and it is handed to EffectView.
     */
    private char[][] mDstMsg = new char[2][MainApplication.DST_MSG_LEN]; // text buffer
    /**
     * A one-element array, so the same object serves as the shared published index and as the lock
     * and notify monitor. EffectView receives it in setup.
     */
    private int[] mDstIdx = {0};

    protected File outputVideoFile; // File in which the MP4 video will be placed.
    private File publicFolderFile; // Folder where the content if going to be published
    protected File takenPhoto; // Photo taken

    protected Encoder mEncoder = null;
    /**
     * Color format accepted by the current encoder, read after a successful start. native_draw
     * writes the YUV copy in this format while recording.
     */
    private int mEncoderColorFormat = 0;

    private RecordAudioAsyncTask recordAsyncTask;

    /**
     * Set by RecordAudioAndJoinVideoAsyncTask.onFirstReadExecuted and cleared in startVideo.
     */
    boolean audioHasReadBytes = false;


    /**
     * Starts as the application's allowed mode. onCreate narrows it to PICTURE or VIDEO for
     * capture and pick intents. mPickerExtraOutputUri holds the caller's EXTRA_OUTPUT and stays
     * null when none is given.
     */
    CameraMediaMode mCameraMediaMode = CameraMediaMode.PICTURE_AND_VIDEO;  //To define desired camera's operation mode
    Uri mPickerExtraOutputUri;

    private InputMode mInputMode = InputMode.CAMERA;
    /**
     * Bytes in one NV21 frame, computed as width*height*3/2. For example, 640x480 gives 460800.
     * The picture size is 0 while in CAMERA mode.
     */
    private int yuvSizeInBytesCamera;
    private int yuvSizeInBytesPicture;

    private int pictureInputWidth = 0;
    private int pictureInputHeight = 0;

    /**
     * True only when onCreate accepted a capture or pick intent. checkAttachData refuses to attach
     * when it is false.
     */
    private boolean mIsPickerMode = false;
    public boolean isFacebookMessengerPickerMode = false;

    /**
     * Buffer sizes, native_start dimensions and EffectView setup all read these getters, so
     * mInputMode and the picture size must be set before setupCameraWithEffects runs.
     */
    protected int getInputWidth() {
        return mInputMode.equals(InputMode.PICTURE) ? pictureInputWidth : mSettings.getCameraW();
    }

    protected int getInputHeight() {
        return mInputMode.equals(InputMode.PICTURE) ? pictureInputHeight : mSettings.getCameraH();
    }

    protected int getYuvSizeInBytes() {
        return mInputMode.equals(InputMode.PICTURE) ? yuvSizeInBytesPicture : yuvSizeInBytesCamera;
    }

    /**
     * A still picture is never treated as front-facing, so native_start receives false for it.
     */
    protected boolean getInputFacingFront() {
        return mInputMode.equals(InputMode.PICTURE) ? false : mSettings.getCameraFacingFront();
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Any preference change restarts the whole pipeline: the pause releases the camera and
        // buffers, and the setup reallocates them from the updated settings.
        pauseCameraWithEffects();
        setupCameraWithEffects();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.effectview) {
            // Touch coordinates are mapped from view space back into frame space before native
            // code sees them. src receives the mapped x and dst the mapped y.
            float[] coords = new float[] { event.getX(), event.getY(), };
            mEffectView.inverseMapPoints(coords);
            int src = (int)coords[0];
            int dst = (int)coords[1];
            String errorMessage;
            // native_touch takes 0 for down, 1 for move and 2 for up. Only down and up report an
            // error message, which is shown as a toast. Other actions fall through and return
            // false, so the event is not consumed.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    errorMessage = MainApplication.native_touch(0, src, dst);
                    if (errorMessage != null) {
                        Toast.makeText(BaseCameraActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    errorMessage = MainApplication.native_touch(2, 0, 0);
                    if (errorMessage != null) {
                        Toast.makeText(BaseCameraActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    MainApplication.native_touch(1, src, dst);
                    return true;
                default:
                break;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If setupAppSettings fails, mSettings stays null and the activity is already finishing,
        // so the intent handling below is skipped.
        setupAppSettings();
        if (mSettings != null) {
            mCameraMediaMode = ((MainApplication) getApplication()).getCameraMediaMode();
            final Intent intent = getIntent();
            final String action = intent.getAction();

            // ACTION_IMAGE_CAPTURE picks PICTURE. ACTION_VIDEO_CAPTURE and ACTION_PICK both pick
            // VIDEO, and only ACTION_PICK sets the second public picker flag. Any other action
            // keeps the application mode and leaves picker mode off.
            if (action != null) {
                CameraMediaMode intendedCameraMediaMode = null;

                if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)){
                    intendedCameraMediaMode = CameraMediaMode.PICTURE;
                    isFacebookMessengerPickerMode = false;
				} else if (action.equals(MediaStore.ACTION_VIDEO_CAPTURE)){
                    intendedCameraMediaMode = CameraMediaMode.VIDEO;
                    isFacebookMessengerPickerMode = false;
                } else if (action.equals(Intent.ACTION_PICK)) {
                    intendedCameraMediaMode = CameraMediaMode.VIDEO;
                    isFacebookMessengerPickerMode = true;
				}

                if (intendedCameraMediaMode != null) {
                    // The intent's mode is accepted only if the application's mode allows it.
                    // Picker mode is then on, and EXTRA_OUTPUT, when present, becomes the copy
                    // target for AttachAndFinishAsyncTask.
                    if (mCameraMediaMode.allow(intendedCameraMediaMode)) {
                        mCameraMediaMode = intendedCameraMediaMode;
                        mIsPickerMode = true;

                        if (getIntent().getExtras() != null) {
                            mPickerExtraOutputUri = getIntent().getExtras().getParcelable(MediaStore.EXTRA_OUTPUT);
                        }
                    } else {
                        // With debug logs enabled, a disallowed intent throws at once. Otherwise
                        // it is only logged, and the activity continues in the application's mode
                        // without picker mode.
                        if (Settings.DEBUG_LOGS) {
                            throw new IllegalStateException("ERROR: There is an activity manifest filter not allowed on this app");
                        }
                        Timber.e(new IllegalArgumentException(), "ERROR: There is an activity manifest filter not allowed on this app");
                    }
                }
			}

            if (Settings.DEBUG_LOGS) {
                Timber.d(new StringBuilder().append("MediaMode: ").append(mCameraMediaMode).toString());
                Timber.d(new StringBuilder().append("ExtraOutput: ").append((mPickerExtraOutputUri)).toString());
                Timber.d(new StringBuilder().append("Calling app: ").append((getCallingPackage())).toString());
			}
		}
	}

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the frame-rate average on each resume, so updateSetRecordingHintPreference
        // measures only the current session.
        FpsCalculator.reset();
    }

    /*
     * Called from the preview thread.
     */
    public /*virtual*/ byte[] getBuffer() {
        // Returns the camera buffer even in PICTURE mode, because onPreviewFrame then draws
        // mSrcYuvPicture instead. The buffer is null between pauseCameraWithEffects and the next
        // setup.
        return mSrcYuvCamera;
    }

    /*
     * Called from the preview thread.
     */
    public /*virtual*/ void onPreviewFrame(byte[] yuv) {
        FpsCalculator.onPreviewFrame();

        // The frame goes into the slot that is not published. For example, with mDstIdx[0] = 0
        // this frame fills slot 1 and then publishes 1.
        int dstOldIdx = mDstIdx[0];
        int dstNewIdx = 1 - dstOldIdx;
        yuv = getInputMode().equals(InputMode.CAMERA) ? yuv : mSrcYuvPicture;

        // While not recording, only RGB is produced. While recording, a YUV copy in the encoder's
        // color format is also written.
        // Read once: stopping a recording clears mEncoder from another thread.
        final Encoder encoder = mEncoder;
        if (encoder == null) {
            final int result = MainApplication.native_draw(yuv, mDstRgb[dstNewIdx], mDstMsg[dstNewIdx], 0, null);
            VideoWorkingTracker.trackNativeReturnValue(this, VideoWorkingTracker.NativeCall.NATIVE_DRAW_NOT_RECORDING, result);
        }
        else {
            final int result = MainApplication.native_draw(yuv, mDstRgb[dstNewIdx], mDstMsg[dstNewIdx], mEncoderColorFormat, mDstYuv[dstNewIdx]);
            VideoWorkingTracker.trackNativeReturnValue(this, VideoWorkingTracker.NativeCall.NATIVE_DRAW_RECORDING, result);
            // Rendered frames reach the encoder only once the audio recorder has read its first
            // bytes. Frames drawn before that are shown but not encoded.
            if(audioHasReadBytes) {
                encoder.setLastRenderedFrame(mDstYuv[dstNewIdx]);
            }
        }

        // Publishing under the lock pairs with takePhoto, which copies mDstRgb[mDstIdx[0]] while
        // holding the same lock. notify wakes one thread waiting on mDstIdx.
        synchronized (mDstIdx) {
            mDstIdx[0] = dstNewIdx;
            mDstIdx.notify();
        }
    }

    public void setPublicFolder(File publicFolderFile) {
        this.publicFolderFile = publicFolderFile;
        // Takes effect for the next photo or joined video, replacing the default DCIM/Camera
        // folder.
        this.publicFolderFile.mkdirs();
    }

    private File getDefaultPublicFolder() {
        return new File(VideoConstants.PUBLIC_FOLDER_DCIM, "Camera");
    }

    private void updateSetRecordingHintPreference() {
        // When the average preview frame rate drops below 8, the hint is stored as true. The next
        // setupCameraWithEffects then passes it to mCameraView.setup.
        if (!getSetRecordingHintPreference() && FpsCalculator.computeAvgFps() < MAX_FPS_TO_USE_RECORDING_HINT) {
            SharedPreferencesHelper.saveBooleanValue(this, SET_RECORDING_HINT_KEY, true);
        }
    }

    private boolean getSetRecordingHintPreference() {
        return SharedPreferencesHelper.getBooleanValue(this, SET_RECORDING_HINT_KEY);
    }

    public void setupNativeApi() {
        if (Settings.DEBUG_LOGS) DumpMediaCodec.dump(true);
        // Native code receives the app's private files directory and this activity.
        MainApplication.native_init(BaseCameraActivity.this.getFilesDir().getPath(), BaseCameraActivity.this);
    }

    /***************/
    /***** SETUP ***/
    /***************/

    protected void setupAppSettings() {
        // Creating Settings can throw. Each known exception type picks its own message, log and
        // tracked cause, and then the error screen replaces this activity.
        try {
            mSettings = new Settings(this);
        } catch (Exception error) {
            mSettings = null;
            String errorMessage = "";

            if (error instanceof Settings.NoCameraException) {
                errorMessage = getString(R.string.error_no_camera_on_device);

                Timber.e(error, "Cannot initialize settings, there isn't camera");
                VideoWorkingTracker.trackWorkingFail(this, VideoWorkingTracker.WorkingFailCause.SETTINGS_NO_CAMERA);
            } else if (error instanceof Settings.CameraOpenException) {
                errorMessage = getString(R.string.error_camera_open);

                Timber.e(error.getCause(), "Cannot initialize settings, can't open camera");
            } else if (error instanceof Settings.ImageFormatException) {
                errorMessage = getString(R.string.error_camera_image_format);

                Timber.e(error, "Cannot initialize settings, unsupported image format: " + error.getMessage());
                VideoWorkingTracker.trackWorkingFail(this, VideoWorkingTracker.WorkingFailCause.SETTINGS_BAD_IMAGE_FORMAT);
            } else {
                errorMessage = getString(R.string.error_unknown);
                Timber.e(error, "Cannot initialize settings, unknown error");
            }

            ErrorActivity.start(this, errorMessage);
            finish();
            return;
        }
        MainApplication application = (MainApplication) getApplication();
        CameraFaceType firstOpeningCameraFaceType = null;

        // The tutorial uses its own camera face. Otherwise only the first use of the app (use
        // count 0) picks a face; later launches keep the stored camera.
        if (this instanceof TutorialBaseActivity) {
            firstOpeningCameraFaceType = application.getTutorialCameraFaceType();
        } else if (ApplicationVersionHelper.getNumUses(this) == 0){
            firstOpeningCameraFaceType = application.getFirstLaunchCameraFaceType();
        }

        //If this is the first opening, the configured camera != the desired camera.
        if (firstOpeningCameraFaceType != null && firstOpeningCameraFaceType.shouldToggleCameraForMatch(mSettings.getCameraFacingFront())) {
            // Only the stored id changes here; setupCameraWithEffects later opens the camera from
            // mSettings.getCameraId().
            switchCamera();
        }
    }

    /* Opens either camera or picture input with the current effect. */
    public void setupCameraWithEffects() {
        // Both frame sizes are recomputed on every setup, while the pixel count and destination
        // buffers follow the current input mode. For example, a 1280x720 camera gives 921600 ints
        // per RGB slot and 1382400 bytes per YUV slot.
        yuvSizeInBytesCamera = mSettings.getCameraW() * mSettings.getCameraH() * 3 / 2;
        yuvSizeInBytesPicture = pictureInputWidth * pictureInputHeight * 3 / 2;
        int pixelCount = getInputWidth() * getInputHeight();
        mSrcYuvCamera= new byte[yuvSizeInBytesCamera];
        mDstRgb[0] = new int[pixelCount];
        mDstRgb[1] = new int[pixelCount];
        mDstYuv[0] = new byte[getYuvSizeInBytes()];
        mDstYuv[1] = new byte[getYuvSizeInBytes()];

        mCameraView.setup(mSettings.getCameraId(), mSettings.getCameraW(), mSettings.getCameraH(), mSettings.getCameraFpsByRange(), getSetRecordingHintPreference(), this);
        mCameraView.resume();
        updateUIonSetupVideo();
        // On a nonzero native_start result, native_stop is called to tear down and mPlaying stays
        // false, so the next setup tries the start again.
        if (!mPlaying) {
            final int result = MainApplication.native_start(getInputFacingFront(), getInputWidth(), getInputHeight(), mCurrentVideoEffectNativePosition);
            VideoWorkingTracker.trackNativeReturnValue(this, VideoWorkingTracker.NativeCall.NATIVE_START_ON_SETUP, result);
            if (result != 0) {
                VideoWorkingTracker.trackNativeReturnValue(this, VideoWorkingTracker.NativeCall.NATIVE_STOP_ON_SETUP, MainApplication.native_stop());
            } else {
                mPlaying = true;
                // A started effect begins in its base mode, so the current effect's option is sent again
                if (currentVideoEffect.hasDefaultVideoEffectOption()) {
                    setVideoEffectOption(currentVideoEffect.getVideoEffectOption());
                }
            }
        }
        // EffectView gets the same buffers and index array the preview thread writes. It is set up
        // after they are allocated and after the native effect starts.
        mEffectView.setup(getInputWidth(), getInputHeight(), mCameraView, mOverlayFrameView, mDstRgb, mDstMsg, mDstIdx, getInputMode());
        mEffectView.resume();
        mEffectView.setZOrderMediaOverlay(true);
    }

    /* Closes either camera or picture input and releases the frame buffers. */
    public void pauseCameraWithEffects() {
        // Runs before the camera stops, so the frame-rate average still covers this session.
        updateSetRecordingHintPreference();
        // Stops any recording first, because the encoder is fed from the buffers released below.
        stopVideo(); // make sure
        mEffectView.pause();
        if (mPlaying) {
            VideoWorkingTracker.trackNativeReturnValue(this, VideoWorkingTracker.NativeCall.NATIVE_STOP_ON_PAUSE, MainApplication.native_stop());
            mPlaying = false;
        }
        mCameraView.pause();
        // The buffers are dropped only after EffectView and the camera are paused.
        mSrcYuvCamera = null;
        mDstRgb[0] = null; mDstRgb[1] = null;
        mDstYuv[0] = null; mDstYuv[1] = null;
        updateUIonPauseVideo();
    }

    /**
     * Invoked when the user wants to change from back camera to front camera or from front to back. It toggles the
     * cameraId attribute of the mSettings instance.
     */
    public void switchCamera() {
        mSettings.toggleCameraId();
    }

    public InputMode getInputMode() {
        return mInputMode;
    }

    /**
     * The bitmap is converted to NV21 once and recycled here, so the caller must not use it
     * afterwards. Pausing before the mode switch releases the buffers sized for the old input.
     */
    public void setPictureInputMode(Bitmap image) {
        pauseCameraWithEffects();
        mInputMode = InputMode.PICTURE;
        pictureInputWidth = image.getWidth();
        pictureInputHeight = image.getHeight();
        mSrcYuvPicture = BitmapHelper.getNV21(pictureInputWidth, pictureInputHeight, image);
        image.recycle();
        setupCameraWithEffects();
    }

    public void setCameraInputMode() {
        pauseCameraWithEffects();
        mInputMode = InputMode.CAMERA;
        pictureInputWidth = 0;
        // Zero sizes make yuvSizeInBytesPicture 0 on the next setup, and the input getters fall
        // back to the camera size.
        pictureInputHeight = 0;
        mSrcYuvPicture = null;
        setupCameraWithEffects();
    }

    /**********************/
    /***** VOICE EFFECT ***/
    /**********************/

    public void setDefaultVideoEffectGroup(VideoEffectGroup videoEffectGroup, VideoEffect videoEffect) {
        // Only sets the fields. Nothing is sent to native code or to the UI.
        this.currentVideoEffectGroup = videoEffectGroup;
        this.currentVideoEffect = videoEffect;
    }

    public void setVoiceEffect(final VoiceEffect thisVoiceEffect) {
        // Read by startVideo when recording starts, and again by joinAudioToVideoAsync when the
        // join is created.
        currentVoiceEffect = thisVoiceEffect;
    }

    /**********************/
    /***** VIDEO EFFECT ***/
    /**********************/

    public void setVideoEffectGroup(VideoEffectGroup videoEffectGroup){
        // Selects the group and its first effect.
        this.setVideoEffectGroup(videoEffectGroup, videoEffectGroup.getFirstVideoEffect());
    }

    public void setVideoEffectGroup(final VideoEffectGroup thisVideoEffectGroup, final VideoEffect videoEffect) {
        if (Settings.DEBUG_LOGS) Timber.d(new StringBuilder("setVideoEffectGroup(): effectgroup=").append(thisVideoEffectGroup).toString());

        currentVideoEffectGroup = thisVideoEffectGroup;
        updateUIonSetupVideoEffectGroup(currentVideoEffectGroup);

        setVideoEffect(videoEffect);
    }

    public void setVideoEffect(final VideoEffect videoEffect, boolean showNotification) {
        setVideoEffect(videoEffect);
    }

    public void setVideoEffect(final VideoEffect videoEffect) {
        if (Settings.DEBUG_LOGS) Timber.d(new StringBuilder("setVideoEffect(): effect=").append(videoEffect).toString());

        // Native effects are addressed by position. native_funcs returns the option names for that
        // position, and they become VideoEffectOptions numbered 0, 1, 2 in the order returned.
        mCurrentVideoEffectNativePosition = videoEffect.getPositionInNative();
        currentVideoEffect = videoEffect;
        mVideoEffectOptions = MainApplication.native_funcs(mCurrentVideoEffectNativePosition);

        List<VideoEffectOption> videoEffectOptions = new ArrayList<VideoEffectOption>();

        int optionPosition = 0;
        for (String videoEffectOption : mVideoEffectOptions) {
            videoEffectOptions.add(new VideoEffectOption(optionPosition , videoEffectOption));
            optionPosition++;
        }

        // An effect with a fixed voice effect overrides the user's choice; otherwise the current
        // voice effect is kept.
        setVoiceEffect(currentVideoEffect.hasFixedVoiceEffect() ? videoEffect.getFixedVoiceEffect() : currentVoiceEffect);

        //Load the overlay frame, if the effect has one
        if (mOverlayFrameView != null) {
            if (videoEffect.hasVideoEffectExtras() && videoEffect.getVideoEffectExtras().hasOverlayFrame()) {
                // The overlay image is loaded from the app's assets through Picasso. Without an
                // overlay the view is cleared, so the previous effect's frame does not remain.
                Picasso.with(this).load("file:///android_asset/" + videoEffect.getVideoEffectExtras().getOverlayFrame().getOverlayFfmpegFilter(this).getOverlayAssetPath()).into(mOverlayFrameView);
            } else {
                mOverlayFrameView.setImageBitmap(null);
            }
        }

        updateUIonSetupVideoEffectOptions(videoEffectOptions);
        updateUIonSetupVideoEffect(videoEffect);

        // While playing, the native effect is stopped and started again at the new position. If
        // the restart fails, mPlaying becomes false, so the next setupCameraWithEffects starts it
        // again.
        if (mPlaying) {
            VideoWorkingTracker.trackNativeReturnValue(this, VideoWorkingTracker.NativeCall.NATIVE_STOP_ON_SET_VIDEO_EFFECT, MainApplication.native_stop());
            final int result = MainApplication.native_start(getInputFacingFront(), getInputWidth(), getInputHeight(), mCurrentVideoEffectNativePosition);
            VideoWorkingTracker.trackNativeReturnValue(this, VideoWorkingTracker.NativeCall.NATIVE_START_ON_SET_VIDEO_EFFECT, result);
            if (result != 0) {
                mPlaying = false;
            }
        }

        // Sent after any restart, so the option applies to the effect that is now running.
        if (videoEffect.hasDefaultVideoEffectOption()) {
            setVideoEffectOption(videoEffect.getVideoEffectOption());
        }
    }

    /**
     * When the user taps some video effect option, we call this function, which calls internally to the native function
     * that applies the real video effect option to the frame. The videoEffectOption passed to this method is relative to
     * the current video effect selected by the user.
     *
     * @param videoEffectOption The video effect option tapped on the UI.
     */
    public void setVideoEffectOption(VideoEffectOption videoEffectOption) {
        if (Settings.DEBUG_LOGS) Timber.d(new StringBuilder("setVideoOptionEffect(): effectoption=").append(videoEffectOption).toString());

        MainApplication.native_event(videoEffectOption.getOptionPositionInNative());
    }

    public VideoEffect getCurrentVideoEffect() {
        return currentVideoEffect;
    }

    public VideoEffectGroup getCurrentVideoEffectGroup() {
        return currentVideoEffectGroup;
    }
    public VoiceEffect getCurrentVoiceEffect() {
        return currentVoiceEffect;
    }

    /**********************/
    /*** PHOTO & VIDEO ****/
    /**********************/

    public void takePhoto() {
        TrackingWrap.get().trackEvent(this, new BaseCameraActivityEventBuilder(this).addCurrentState().name("Take Picture").build());

        try {
            // The rendered frame is drawn into a bitmap rotated by the canvas rotation. For 90 and
            // 270 degrees width and height swap, and the pre-translate moves the frame so the
            // rotated image lands inside the bitmap. For example, a 640x480 frame at 90 degrees is
            // shifted up by 480, then rotated into a 480x640 bitmap.
            int width = getInputWidth();
            int height = getInputHeight();

            int canvasRotation = mEffectView.getCanvasRotation();

            Matrix rotationMatrix = new Matrix();
            rotationMatrix.preRotate(canvasRotation);

            int newHeight = height;
            int newWidth = width;
            switch (canvasRotation) {
                case 0:
                break;
                case 90:
                    newHeight = width;
                    newWidth = height;
                    rotationMatrix.preTranslate(0, -1 * height);
                break;
                case 180:
                    rotationMatrix.preTranslate(-1 * width, -1 * height);
                break;
                case 270:
                    newHeight = width;
                    newWidth = height;
                    rotationMatrix.preTranslate(-1 * width, 0);
                break;
            }

            Bitmap dstRgbRotated = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            Canvas dstCanvas = new Canvas(dstRgbRotated);
            dstCanvas.setMatrix(rotationMatrix);
            // The copy runs while holding the mDstIdx lock, so the preview thread cannot publish a
            // new index during it.
            synchronized (mDstIdx) {
                //Here we copy the rgb data to the canvas, and also rotate the canvas to fix the different canvas because of its rotation
                dstCanvas.drawBitmap(mDstRgb[mDstIdx[0]], 0, width, 0, 0, width, height, false, paint);
            }

            //To draw the overlay
            if (getCurrentVideoEffect().hasVideoEffectExtras() && getCurrentVideoEffect().getVideoEffectExtras().hasOverlayFrame()) {
                // Effects with an overlay frame draw their overlay. The watermark is drawn only
                // when there is no overlay and shouldApplyWatermark returns true.
                getCurrentVideoEffect().getVideoEffectExtras().getOverlayFrame().getOverlayFfmpegFilter(this).drawOverlay(dstCanvas);
            } else if (shouldApplyWatermark()) {
                new ImageWatermarkFfmpegFilter(this).drawOverlay(dstCanvas);
            }

            // Falls back to DCIM/Camera when setPublicFolder was never called.
            if (this.publicFolderFile == null) {
                this.publicFolderFile = getDefaultPublicFolder();
                this.publicFolderFile.mkdirs();
            }

            // The file extension follows the compress format: PNG gives a PNG file, and any other
            // format gives JPG.
            Bitmap.CompressFormat photoCompressFormat = mSettings.getPhotoFmtAsType();
            FileExtension photoExtension = photoCompressFormat.equals(Bitmap.CompressFormat.PNG) ? FileExtension.PNG : FileExtension.JPG;
            takenPhoto = FolderHelper.getPublicGalleryFilePath(this.publicFolderFile, new RecordingBuilder().newVideoBoothFile(photoExtension));

            BufferedOutputStream outputSteam = null;
            try {
                outputSteam = new BufferedOutputStream(new FileOutputStream(takenPhoto));
                // A false return from compress is turned into an IOException, so the failure takes
                // the same path as a write error.
                if (!dstRgbRotated.compress(photoCompressFormat, 100, outputSteam)) {
                    throw new IOException("The picture could not be written");
                }
            } catch (Exception e) {
                Timber.e(e, "Failed to save picture file");
                // Rethrown after logging, so the outer catch tracks the failure and shows the
                // toast. The stream is closed either way.
                throw e;
            } finally {
                FileHelper.flushAndCloseSilently(outputSteam);
            }

            if (dstRgbRotated != null) {
                dstRgbRotated.recycle();
            }

            // Published to the gallery only after the file has been fully written and closed.
            FolderHelper.publishToGallery(this, takenPhoto, photoExtension);

            updateUIonTakePicture();
            VideoWorkingTracker.trackWorkingSuccess(this, VideoWorkingTracker.WorkingSuccess.PICTURE);
        } catch (Exception ex) {
            VideoWorkingTracker.trackWorkingFail(this, VideoWorkingTracker.WorkingFailCause.TAKE_PICTURE);
            ToastHelper.buildToast(this, R.string.toast_take_photo_error).show();
        }
    }

    public void doAsyncAttachAndFinish() {
        // Runs the task only when checkAttachData confirms picker mode and an existing file.
        // Otherwise the check has already shown a toast.
        if (checkAttachData()) {
            new AttachAndFinishAsyncTask(this).execute();
        }
    }

    private boolean checkAttachData() {
        boolean checkStatus = false;

        // Requires picker mode together with PICTURE or VIDEO. Any other combination, including
        // use outside a picker intent, is reported as an error.
        if (mIsPickerMode && mCameraMediaMode.equals(CameraMediaMode.PICTURE)) {
            if (takenPhoto == null || !takenPhoto.exists()) {
                ToastHelper.buildToast(this, R.string.toast_picture_not_found).show();
                Timber.e(new IllegalStateException(), "Could not attach the picture, picture file does not exists");
            } else {
                checkStatus = true;
            }
        } else if (mIsPickerMode && mCameraMediaMode.equals(CameraMediaMode.VIDEO)) {
            if (outputVideoFile == null || !outputVideoFile.exists()) {
                ToastHelper.buildToast(this, R.string.toast_video_not_found).show();
                Timber.e(new IllegalStateException(), "Could not attach the video, video file does not exists");
            } else {
                checkStatus = true;
            }
        } else {
            ToastHelper.buildToast(this, R.string.toast_unknown_attach_error).show();
            Timber.e(new IllegalStateException(), "Call attach method without known picker mode");
        }

        return checkStatus;
    }

    protected abstract void updateUIonTakePicture();

    protected abstract void updateUIonStartVideo();

    protected abstract void updateUIonSetupVideo();

    protected abstract void updateUIonSetupVideoEffect(VideoEffect videoEffect);

    protected abstract void updateUIonSetupVideoEffectGroup(VideoEffectGroup videoEffectGroup);

    protected abstract void updateUIonPauseVideo();

    protected abstract void updateUIonStopVideo();

    protected abstract void updateUIonSetupVideoEffectOptions(List<VideoEffectOption> videoEffectOptions);

    protected abstract void updateUIonProcessingStateChange(ProcessingStateListener.ProcessingState mProcessingState);

    protected abstract void updateUIonFinishRecordingVideo();

    protected abstract void updateUIonFinishRecordingVideoWithErrors();

    public void startVideo() {
        int fpsReportedInAverage = mSettings.getVideoFpsAsInt();
        //Round to one of the encoder supported frame rates
        int fixedFpsToEncode = EncoderUtils.getFixedFps(fpsReportedInAverage);

        if (Settings.DEBUG_LOGS) Timber.d(new StringBuilder().append("startVideo() Based on ").append(fpsReportedInAverage).append("fps in average, we will encode video to fixed ").append(fixedFpsToEncode).append("fps").toString());

        // Starts the recording report with both the average and the fixed frame rate and the input
        // size.
        RecordingReportHelper.startRecording(fpsReportedInAverage , fixedFpsToEncode, getInputWidth(), getInputHeight());

        //The recording builder object to create the files when the recording process generate each file
        RecordingBuilder recordingBuilder = new RecordingBuilder();

        // Cleared so that, until a new join sets it, getLastRecordedVideo and attach cannot return
        // the previous recording.
        outputVideoFile = null;
        audioHasReadBytes = false;
        // mEncoder is assigned before start, so the preview thread can see the new encoder from
        // this point on.
        mEncoder = new Encoder(BaseCameraActivity.this, recordingBuilder.newVideoBoothTempFile(FileExtension.ETV), recordingBuilder.newVideoBoothFile(FileExtension.MP4));
        final int result = mEncoder.start(getInputWidth(), getInputHeight(), fixedFpsToEncode, mSettings.getVideoMime(), mSettings.getVideoBpsAsInt(), mSettings.getVideoIfiAsInt(), getYuvSizeInBytes());

        // On failure mEncoder is cleared before stopVideo. With no audio task running, stopVideo
        // only clears the recording report.
        if (result != 0) {
            mEncoder = null;
            showNativeErrorDialog(getString(R.string.error_not_possible_to_record_video));
            stopVideo();
        } else {
            // Audio recording starts only after the encoder has started successfully.
            recordAudioAndJoinVideoAsync(getCurrentVoiceEffect());
            mEncoderColorFormat = mEncoder.getColorFormat();
            updateUIonStartVideo();
        }
    }

    public void stopVideo() {
        // An audio task exists only while a recording is running. Its stop also detaches and stops
        // the encoder. Without one, only the recording report is cleared.
        if (recordAsyncTask != null) {
            RecordingReportHelper.stopRecording(this);
            updateUIonStopVideo();
            recordAsyncTask.stop();
            recordAsyncTask = null;
        } else {
            RecordingReportHelper.clear();
        }
    }

    protected abstract boolean shouldApplyWatermark();

    public File getLastRecordedVideo() {
        return outputVideoFile;
    }

    public File getLastTakenPhoto() {
        return takenPhoto;
    }

    public CameraMediaMode getCameraMediaMode() {
        return mCameraMediaMode;
    }

    public boolean isPickerMode() {
        return mIsPickerMode;
    }

    private void recordAudioAndJoinVideoAsync(final VoiceEffect voiceEffect) {
        final RecordingBuilder recordingBuilder = new RecordingBuilder();

        // The same voice effect is passed twice: once for the recorder itself, and once for the
        // task to hand back to tryToJoinAudioToVideo.
        recordAsyncTask = new RecordAudioAndJoinVideoAsyncTask(this, this, recordingBuilder.newUnprocessedFile(FileExtension.RAW), voiceEffect, recordingBuilder, voiceEffect);
        recordAsyncTask.execute();
    }

    final void tryToJoinAudioToVideo(VoiceEffect voiceEffect, File rawPcmAudioFile, File videoFile) {
        RecordingBuilder recordingBuilder = new RecordingBuilder();
        // Reports the start of audio processing to the UI before any conversion runs.
        onProcessingStateListener(ProcessingState.AUDIO_EFFECT_START);

        // The voice effect is applied unless it is NO_EFFECT. A failed effect does not abort the
        // recording: the unprocessed audio continues with the NO_EFFECT_AUDIO state, which later
        // shows a dialog.
        if (!voiceEffect.equals(VoiceEffect.NO_EFFECT)) {
            new RawToRawWithVoiceEffectAsyncTask(voiceEffect, rawPcmAudioFile, recordingBuilder.newProcessedFile(FileExtension.RAW)) {
                @Override
                public void onSuccess(File pitchedRawFile) {
                    rawToWavAsync(recordingBuilder, pitchedRawFile, videoFile, MediaFileState.OK);
                }

                @Override
                public void onFailure(Exception e) {
                    // Without the voice effect the recording keeps the audio as it was recorded.
                    Timber.e(e, "Failed to apply the voice effect");
                    rawToWavAsync(recordingBuilder, rawPcmAudioFile, videoFile, MediaFileState.NO_EFFECT_AUDIO);
                }
            }.execute();
        } else {
            // Without an effect, the raw PCM goes straight to WAV conversion.
            rawToWavAsync(recordingBuilder, rawPcmAudioFile, videoFile, MediaFileState.OK);
        }
    }

    final void rawToWavAsync(RecordingBuilder recordingBuilder, File rawPcmSoundFile, File videoFile, MediaFileState mediaFileState) {
        new RawToWavAsyncTask(this, rawPcmSoundFile, recordingBuilder.newProcessedFile(FileExtension.WAV)) {
            @Override
            public void onSuccess(File wavFile, int durationMs) {
                // On success both the WAV file and the silent video are marked for deletion after
                // the join.
                joinAudioToVideoAsync(recordingBuilder, wavFile, videoFile, true, true, mediaFileState);
            }

            @Override
            public void onFailure(Exception e) {
                // Without audio the video alone is published.
                Timber.e(e, "Failed to convert the audio to WAV");
                // The raw file is passed with deleteOriginalSoundFile false and the ONLY_VIDEO
                // state, which notifyToUserSpecificError turns into the no-audio dialog.
                joinAudioToVideoAsync(recordingBuilder, rawPcmSoundFile, videoFile, false, true, MediaFileState.ONLY_VIDEO);
            }
        }.execute();
    }

    final void joinAudioToVideoAsync(RecordingBuilder recordingBuilder, File soundFile, File videoFile, boolean deleteOriginalSoundFile, boolean deleteOriginalVideoFile, MediaFileState mediaFileState) {
        // Falls back to DCIM/Camera when setPublicFolder was never called.
        if (this.publicFolderFile == null) {
            this.publicFolderFile = getDefaultPublicFolder();
            this.publicFolderFile.mkdirs();
        }

        // The final path is stored before the join runs. checkAttachData finds the video only once
        // this file exists.
        outputVideoFile = FolderHelper.getPublicGalleryFilePath(this.publicFolderFile, recordingBuilder.newCompressedFile(FileExtension.MP4));

        // The voice effect recorded with the join is read again at this point, not taken from when
        // recording started.
        new JoinRecordingAsyncTask(this, this, soundFile, videoFile, outputVideoFile, DEFAULT_DELAY, deleteOriginalSoundFile, deleteOriginalVideoFile, getCurrentVoiceEffect(), mediaFileState, recordingBuilder).execute();
    }

    final void notifyToUserSpecificError(MediaFileState mediaFileState) {
        // OK tracks a success, while ONLY_VIDEO and NO_EFFECT_AUDIO show a dialog. Any other state
        // does nothing here.
        switch (mediaFileState) {
            case OK:
                VideoWorkingTracker.trackWorkingSuccess(this, VideoWorkingTracker.WorkingSuccess.VIDEO);
            break;
            case ONLY_VIDEO:
                showAudioErrorDialog(getString(R.string.error_dialog_title), getString(R.string.error_no_audio_content));
            break;
            case NO_EFFECT_AUDIO:
                showAudioErrorDialog(getString(R.string.error_dialog_title), getString(R.string.error_applying_effect_content));
            break;
        }
    }

    final void showNativeErrorDialog(String errorMessage) {
        // BadTokenException is caught because the activity's window may be gone by the time a
        // background task reports; the error is then only logged.
        try {
            new SafeMaterialDialog.Builder(this).content(errorMessage).positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .negativeColorRes(R.color.primary_app_color)
                    .positiveColorRes(R.color.primary_app_color)
                    .neutralColorRes(R.color.primary_app_color)
                    .show();
        } catch (BadTokenException ex) {
            Timber.e(ex, "Unable to show native error dialog.");
        }
    }

    private void showAudioErrorDialog(String errorTitle, String errorContent) {
        try {
            new SafeMaterialDialog.Builder(BaseCameraActivity.this).title(errorTitle).content(errorContent)
                    .positiveText(getString(R.string.error_positive_text))
                    .negativeColorRes(R.color.primary_app_color)
                    .positiveColorRes(R.color.primary_app_color)
                    .neutralColorRes(R.color.primary_app_color)
                    .show();
        } catch (BadTokenException ex) {
            Timber.e(ex, "Unable to show audio error dialog.");
        }
    }

    @Override
    public void onProcessingStateListener(ProcessingState mProcessingState) {
        // Forwards every processing state to the subclass's UI handler.
        updateUIonProcessingStateChange(mProcessingState);
    }

    public static class BaseCameraActivityEventBuilder extends Builder {
        final BaseCameraActivity activity;

        public BaseCameraActivityEventBuilder(BaseCameraActivity activity) {
            this.activity = activity;
        }

        /**
         * Reads effect state and mSettings from the activity, so it needs settings initialized.
         * Picker app is added only when another app started this activity for a result.
         */
        public final Builder addCurrentState() {
            property("Video effect", this.activity.getCurrentVideoEffectGroup().name());
            property("Video subeffect", this.activity.getCurrentVideoEffect().getInternalName());
            property("Voice effect", this.activity.getCurrentVoiceEffect().name());
            // Picture input is reported as such; otherwise the front or back camera is reported
            // from settings.
            property("Camera", activity.getInputMode().equals(InputMode.PICTURE) ? "Picture Input" : (this.activity.mSettings.getCameraFacingFront() ? "Front camera" : "Back camera"));
            property("Camera mode", Values.getCameraMode(this.activity.isPickerMode(), this.activity.getCameraMediaMode().name()));
            if (this.activity.getCallingPackage() != null) {
                property("Picker app", this.activity.getCallingPackage());
            }
            return this;
        }
    }
}
