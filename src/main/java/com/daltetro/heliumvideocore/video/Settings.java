package com.daltetro.heliumvideocore.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.preference.PreferenceManager;

import java.util.List;

/**
 * The camera and video settings. They are kept in the default preferences, which the settings
 * screen edits; a value not set there falls back to what the camera offers by default. The
 * preference values are strings: camera id "1", size "640x480", fps range "15000,30000", photo
 * format "JPEG" or "PNG", video mime "video/avc", bit rate "2000000", I-frame interval "1".
 */
public class Settings {

    public static final boolean DEBUG_LOGS = false;

    private static final String DEFAULT_VIDEO_MIME = "video/avc";
    private static final String DEFAULT_VIDEO_BPS = "2000000";
    private static final String DEFAULT_VIDEO_IFI = "1";

    public static class NoCameraException extends Exception {
    }

    public static class CameraOpenException extends Exception {
        CameraOpenException(Throwable cause) {
            super(cause);
        }
    }

    public static class ImageFormatException extends Exception {
        ImageFormatException(String format) {
            super(format);
        }
    }

    private final Context mContext;
    private final SharedPreferences mPreferences;
    private final Camera.CameraInfo[] mCameraInfos;
    private final String[] mDefaultSizes;
    private final String[] mDefaultFpsRanges;

    /**
     * Opens each camera once to read its defaults, and checks that it gives NV21 preview frames.
     */
    public Settings(Context context) throws NoCameraException, CameraOpenException, ImageFormatException {
        mContext = context;
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            throw new NoCameraException();
        }
        mCameraInfos = new Camera.CameraInfo[numberOfCameras];
        mDefaultSizes = new String[numberOfCameras];
        mDefaultFpsRanges = new String[numberOfCameras];
        for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
            mCameraInfos[cameraId] = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, mCameraInfos[cameraId]);
            Camera camera;
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                throw new CameraOpenException(e);
            }
            try {
                Camera.Parameters parameters = camera.getParameters();
                if (!parameters.getSupportedPreviewFormats().contains(ImageFormat.NV21)) {
                    throw new ImageFormatException(String.valueOf(parameters.getPreviewFormat()));
                }
                mDefaultSizes[cameraId] = parameters.getPreviewSize().width + "x" + parameters.getPreviewSize().height;
                // The ranges come sorted, so the last one reaches the highest rate.
                List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
                int[] fpsRange = fpsRanges.get(fpsRanges.size() - 1);
                mDefaultFpsRanges[cameraId] = fpsRange[0] + "," + fpsRange[1];
            } finally {
                camera.release();
            }
        }
    }

    private String getString(int keyResId, String defaultValue) {
        return mPreferences.getString(mContext.getString(keyResId), defaultValue);
    }

    public int getCameraId() {
        return Integer.parseInt(getString(R.string.settings_camera_id_key, "0"));
    }

    public boolean getCameraFacingFront() {
        return mCameraInfos[getCameraId()].facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public int getCameraW() {
        return Integer.parseInt(getString(R.string.settings_camera_size_key, mDefaultSizes[getCameraId()]).split("x")[0]);
    }

    public int getCameraH() {
        return Integer.parseInt(getString(R.string.settings_camera_size_key, mDefaultSizes[getCameraId()]).split("x")[1]);
    }

    /**
     * The preview rate range in frames per 1000 seconds, {min, max}.
     */
    public int[] getCameraFpsByRange() {
        String[] range = getString(R.string.settings_camera_fps_key, mDefaultFpsRanges[getCameraId()]).split(",");
        return new int[] {Integer.parseInt(range[0]), Integer.parseInt(range[1])};
    }

    /**
     * Switches to the next camera that faces the other way, if there is one. Listeners hear of it
     * through the preferences.
     */
    public void toggleCameraId() {
        int cameraId = getCameraId();
        for (int i = 1; i < mCameraInfos.length; i++) {
            int otherId = (cameraId + i) % mCameraInfos.length;
            if (mCameraInfos[otherId].facing != mCameraInfos[cameraId].facing) {
                mPreferences.edit().putString(mContext.getString(R.string.settings_camera_id_key), String.valueOf(otherId)).apply();
                return;
            }
        }
    }

    public Bitmap.CompressFormat getPhotoFmtAsType() {
        return Bitmap.CompressFormat.valueOf(getString(R.string.settings_photo_fmt_key, Bitmap.CompressFormat.JPEG.name()));
    }

    /**
     * The preview rate measured since the camera was last resumed.
     */
    public int getVideoFpsAsInt() {
        return FpsCalculator.computeAvgFps();
    }

    public String getVideoMime() {
        return getString(R.string.settings_video_mime_key, DEFAULT_VIDEO_MIME);
    }

    public int getVideoBpsAsInt() {
        return Integer.parseInt(getString(R.string.settings_video_bps_key, DEFAULT_VIDEO_BPS));
    }

    public int getVideoIfiAsInt() {
        return Integer.parseInt(getString(R.string.settings_video_ifi_key, DEFAULT_VIDEO_IFI));
    }

    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
