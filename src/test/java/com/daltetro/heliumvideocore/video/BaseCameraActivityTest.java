/*
 * Runs this package's MainActivity under Robolectric with native graphics, on the device that
 * Device.install sets up: a back and a front camera, an AVC encoder that pipes frames to the
 * machine's ffmpeg, and a microphone that returns silence in real time. startCamera builds the
 * activity and lets one real second pass so the preview runs; stopCamera pauses it after each
 * test. The tests take photos and record videos, then read the files back with Ffmpeg.probe. They
 * also drive write errors, a missing encoder, a missing camera, the camera switch, the effect
 * lists, the lock button and the settings screen.
 */
package com.daltetro.heliumvideocore.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.daltetro.Ffmpeg;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.ui.error.ErrorActivity;
import com.daltetro.stubs.device.Device;
import com.daltetro.stubs.device.ShadowDeviceSurfaceView;
import com.daltetro.stubs.engine.ShadowMainApplication;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseCameraActivityTest {

    /**
     * Kept so that the After hook and the settings test pause and resume this same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startCamera() throws Exception {
        Device.install();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The cameras, encoder and microphone run on wall-clock time. A real second passes, with
        // the looper kept in step, before any test, so the preview has opened and shows frames.
        Device.runFor(1000);
    }

    @After
    public void stopCamera() {
        controller.pause();
    }

    @Test
    public void photoOfTheShownPreviewLandsInDcim() throws Exception {
        Bitmap shown = ((ShadowDeviceSurfaceView) Shadow.extract(activity.mEffectView)).getShownFrame();
        // A black centre pixel would mean no camera frame has reached the effect view yet.
        assertNotEquals(Color.BLACK, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        activity.takePhoto();

        File photo = activity.getLastTakenPhoto();
        // Parent of the parent: the photo lies in a subfolder of DCIM, not in DCIM itself.
        assertEquals(VideoConstants.PUBLIC_FOLDER_DCIM, photo.getParentFile().getParentFile());
        // The photo must have the camera's size, written as width x height, e.g. "640x480".
        assertEquals(activity.mSettings.getCameraW() + "x" + activity.mSettings.getCameraH(), Ffmpeg.probe(photo).get("video"));
    }

    @Test
    public void recordingEndsAsMp4WithVideoAndAudio() throws Exception {
        File video = record(3000);
        assertEquals(VideoConstants.PUBLIC_FOLDER_DCIM, video.getParentFile().getParentFile());
        Map<String, String> probe = Ffmpeg.probe(video);
        assertEquals(activity.mSettings.getCameraW() + "x" + activity.mSettings.getCameraH(), probe.get("video"));
        assertTrue(probe.containsKey("audio"));
        // Allows 0.5 s either way, so any duration from 2.5 to 3.5 s passes.
        assertEquals(3.0, Double.parseDouble(probe.get("duration")), 0.5);
    }

    @Test
    public void aStillImageOfAnotherSizeThanThePreviewIsRecordedAtItsOwnSize() throws Exception {
        // The still is half the camera size each way, e.g. 640x480 gives 320x240. The recording
        // must take that size, not the preview's.
        activity.setPictureInputMode(Bitmap.createBitmap(activity.mSettings.getCameraW() / 2, activity.mSettings.getCameraH() / 2, Bitmap.Config.ARGB_8888));
        // 300 ms lets the switch to picture input take hold before recording starts.
        Device.runFor(300);

        Map<String, String> probe = Ffmpeg.probe(record(2000));
        assertEquals(activity.mSettings.getCameraW() / 2 + "x" + activity.mSettings.getCameraH() / 2, probe.get("video"));
        assertEquals(2.0, Double.parseDouble(probe.get("duration")), 0.5);
    }

    @Test
    public void aPhotoThatCannotBeWrittenShowsTheErrorAndIsNotPublished() throws Exception {
        File notAFolder = new File(activity.getCacheDir(), "not-a-folder");
        // not-a-folder is a plain file, so no folder can be made under it and the photo cannot be
        // written.
        notAFolder.createNewFile();
        activity.setPublicFolder(new File(notAFolder, "Camera"));

        activity.takePhoto();

        assertEquals(activity.getString(R.string.toast_take_photo_error), ShadowToast.getTextOfLatestToast());
        // The failed photo must not reach the media scanner.
        assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(activity.getLastTakenPhoto().getAbsolutePath()));
    }

    @Test
    public void switchingTheCameraReopensThePreviewWithTheOtherCamera() throws Exception {
        boolean front = activity.mSettings.getCameraFacingFront();

        activity.switchCamera();
        // 500 ms lets the other camera open before the checks.
        Device.runFor(500);

        assertNotEquals(front, activity.mSettings.getCameraFacingFront());
        // The camera opened last must be the one the settings now name, so the preview was really
        // reopened.
        assertEquals(activity.mSettings.getCameraId(), ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void aFormatWithoutEncoderGivesAnErrorEachTimeRecordingIsTried() {
        // Device.install registers only an AVC video encoder, so nothing can encode video/3gpp.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.settings_video_mime_key), "video/3gpp").commit();

        activity.findViewById(R.id.btn_video).performClick();
        // Two clicks must give two dialogs: the error has to come back on the second try, not only
        // the first.
        activity.findViewById(R.id.btn_video).performClick();

        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aDeviceWithoutCameraShowsTheErrorScreen() {
        // With the camera info cleared, the device has no camera. Only create() runs, since the
        // activity must give up there.
        ShadowCamera.clearCameraInfo();

        MainActivity withoutCamera = Robolectric.buildActivity(MainActivity.class).create().get();

        assertTrue(withoutCamera.isFinishing());
        assertEquals(ErrorActivity.class.getName(), shadowOf(withoutCamera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theListsChooseTheEffectAndItsOptionAndTheToggleLocksTheCamera() throws Exception {
        ListView effects = (ListView) activity.findViewById(R.id.lst_effects);
        // The row is the effect's index in getAllVideoEffects, the order the list is taken to
        // show.
        int row = VideoEffect.getAllVideoEffects().indexOf(VideoEffect.CUSTOMFIXEDWARP);
        shadowOf(effects).performItemClick(row);
        // ShadowMainApplication records the effect handed to native code, by its native position.
        assertEquals(VideoEffect.CUSTOMFIXEDWARP.getPositionInNative(), ShadowMainApplication.getEffect());

        ListView options = (ListView) activity.findViewById(R.id.lst_funcs);
        // The options list must hold one row per entry that native_funcs gives for that effect.
        assertEquals(MainApplication.native_funcs(VideoEffect.CUSTOMFIXEDWARP.getPositionInNative()).length, options.getAdapter().getCount());
        Device.runFor(100);
        // Row 3 needs the effect to have at least four options.
        shadowOf(options).performItemClick(3);
        assertEquals(3, ShadowMainApplication.getOption());

        activity.findViewById(R.id.btn_lock).performClick();
        Device.runFor(200);
        // The Camera is read by reflection from the proxy's mCamera field, to see the parameters
        // actually applied.
        Camera camera = ReflectionHelpers.getField(activity.mCameraView.getCameraProxy(), "mCamera");
        assertTrue(camera.getParameters().getAutoExposureLock());
        assertTrue(camera.getParameters().getAutoWhiteBalanceLock());
    }

    @Test
    public void aSizeChosenOnTheSettingsScreenIsTheOneTheCameraOpensWith() throws Exception {
        // The menu button must start the settings screen. The camera activity is paused while it
        // shows, as Android would do.
        activity.findViewById(R.id.btn_menu).performClick();
        Intent settingsIntent = shadowOf(activity).getNextStartedActivity();
        controller.pause();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup();
        ListPreference size = (ListPreference) settings.get().findPreference(activity.getString(R.string.settings_camera_size_key));
        ListView rows = settings.get().getListView();
        // Tapping the size row by its order opens the dialog that lists the sizes.
        shadowOf(rows).performItemClick(size.getOrder());
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        Device.runFor(100);
        // findIndexOfValue turns the value into its row in the dialog. If 320x240 is not an entry
        // it gives -1.
        shadowOf(choices.getListView()).performItemClick(size.findIndexOfValue("320x240"));
        Device.runFor(100);
        settings.pause().stop();
        // Resuming must reopen the camera at the size just saved. The 300 ms let that happen
        // before the checks.
        controller.resume();
        Device.runFor(300);

        assertEquals(320, activity.mSettings.getCameraW());
        Camera camera = ReflectionHelpers.getField(activity.mCameraView.getCameraProxy(), "mCamera");
        assertEquals(320, camera.getParameters().getPreviewSize().width);
        assertEquals(240, camera.getParameters().getPreviewSize().height);
    }

    /** Records for the given time and waits until the video is published; gives the video. */
    private File record(long millis) throws Exception {
        activity.startVideo();
        Device.runFor(millis);
        activity.stopVideo();
        // Polls in 20 ms steps, at most 3000 times (about a minute), until the last video exists
        // and the media scanner has its path. After the limit it returns whatever
        // getLastRecordedVideo gives, possibly null.
        for (int i = 0; i < 3000 && (activity.getLastRecordedVideo() == null
                || !ShadowMediaScannerConnection.getSavedPaths().contains(activity.getLastRecordedVideo().getAbsolutePath())); i++) {
            Device.runFor(20);
        }
        return activity.getLastRecordedVideo();
    }
}
