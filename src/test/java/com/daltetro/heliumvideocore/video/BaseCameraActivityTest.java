package com.daltetro.heliumvideocore.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.daltetro.Ffmpeg;
import com.daltetro.heliumvideocore.ui.error.ErrorActivity;
import com.daltetro.stubs.device.Device;
import com.daltetro.stubs.device.ShadowDeviceSurfaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseCameraActivityTest {


    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startCamera() throws Exception {
        Device.install();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Device.runFor(1000);
    }

    @After
    public void stopCamera() {
        controller.pause();
    }

    @Test
    public void photoOfTheShownPreviewLandsInDcim() throws Exception {
        Bitmap shown = ((ShadowDeviceSurfaceView) Shadow.extract(activity.mEffectView)).getShownFrame();
        assertNotEquals(Color.BLACK, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        activity.takePhoto();

        File photo = activity.getLastTakenPhoto();
        assertEquals(VideoConstants.PUBLIC_FOLDER_DCIM, photo.getParentFile().getParentFile());
        assertEquals(activity.mSettings.getCameraW() + "x" + activity.mSettings.getCameraH(), Ffmpeg.probe(photo).get("video"));
    }

    @Test
    public void recordingEndsAsMp4WithVideoAndAudio() throws Exception {
        activity.startVideo();
        Device.runFor(3000);
        activity.stopVideo();
        for (int i = 0; i < 3000 && (activity.getLastRecordedVideo() == null
                || !ShadowMediaScannerConnection.getSavedPaths().contains(activity.getLastRecordedVideo().getAbsolutePath())); i++) {
            Device.runFor(20);
        }

        File video = activity.getLastRecordedVideo();
        assertEquals(VideoConstants.PUBLIC_FOLDER_DCIM, video.getParentFile().getParentFile());
        Map<String, String> probe = Ffmpeg.probe(video);
        assertEquals(activity.mSettings.getCameraW() + "x" + activity.mSettings.getCameraH(), probe.get("video"));
        assertTrue(probe.containsKey("audio"));
        assertEquals(3.0, Double.parseDouble(probe.get("duration")), 0.5);
    }

    @Test
    public void switchingTheCameraReopensThePreviewWithTheOtherCamera() throws Exception {
        boolean front = activity.mSettings.getCameraFacingFront();

        activity.switchCamera();
        Device.runFor(500);

        assertNotEquals(front, activity.mSettings.getCameraFacingFront());
        assertEquals(activity.mSettings.getCameraId(), ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void aFormatWithoutEncoderGivesAnErrorEachTimeRecordingIsTried() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.settings_video_mime_key), "video/3gpp").commit();

        activity.findViewById(R.id.btn_video).performClick();
        activity.findViewById(R.id.btn_video).performClick();

        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aDeviceWithoutCameraShowsTheErrorScreen() {
        ShadowCamera.clearCameraInfo();

        MainActivity withoutCamera = Robolectric.buildActivity(MainActivity.class).create().get();

        assertTrue(withoutCamera.isFinishing());
        assertEquals(ErrorActivity.class.getName(), shadowOf(withoutCamera).getNextStartedActivity().getComponent().getClassName());
    }
}
