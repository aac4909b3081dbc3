package com.daltetro.heliumvideocore.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.preference.ListPreference;
import android.widget.ListView;

import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.stubs.device.Device;
import com.daltetro.stubs.engine.ShadowMainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The legacy camera screen's own controls: the effect and option lists, the auto-lock toggle, and
 * its settings screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacyCameraScreenTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startCamera() throws Exception {
        Device.install();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Device.runFor(500);
    }

    @After
    public void stopCamera() {
        controller.pause();
    }

    @Test
    public void theListsChooseTheEffectAndItsOptionAndTheToggleLocksTheCamera() throws Exception {
        ListView effects = (ListView) activity.findViewById(R.id.lst_effects);
        int row = VideoEffect.getAllVideoEffects().indexOf(VideoEffect.CUSTOMFIXEDWARP);
        shadowOf(effects).performItemClick(row);
        assertEquals(VideoEffect.CUSTOMFIXEDWARP.getPositionInNative(), ShadowMainApplication.getEffect());

        ListView options = (ListView) activity.findViewById(R.id.lst_funcs);
        assertEquals(MainApplication.native_funcs(VideoEffect.CUSTOMFIXEDWARP.getPositionInNative()).length, options.getAdapter().getCount());
        Device.runFor(100);
        shadowOf(options).performItemClick(3);
        assertEquals(3, ShadowMainApplication.getOption());

        activity.findViewById(R.id.btn_lock).performClick();
        Device.runFor(200);
        Camera camera = ReflectionHelpers.getField(activity.mCameraView.getCameraProxy(), "mCamera");
        assertTrue(camera.getParameters().getAutoExposureLock());
        assertTrue(camera.getParameters().getAutoWhiteBalanceLock());
    }

    @Test
    public void aSizeChosenOnTheSettingsScreenIsTheOneTheCameraOpensWith() throws Exception {
        activity.findViewById(R.id.btn_menu).performClick();
        Intent settingsIntent = shadowOf(activity).getNextStartedActivity();
        controller.pause();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup();
        ListPreference size = (ListPreference) settings.get().findPreference(activity.getString(R.string.settings_camera_size_key));
        ListView rows = settings.get().getListView();
        shadowOf(rows).performItemClick(size.getOrder());
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        Device.runFor(100);
        shadowOf(choices.getListView()).performItemClick(size.findIndexOfValue("320x240"));
        Device.runFor(100);
        settings.pause().stop();
        controller.resume();
        Device.runFor(300);

        assertEquals(320, activity.mSettings.getCameraW());
        Camera camera = ReflectionHelpers.getField(activity.mCameraView.getCameraProxy(), "mCamera");
        assertEquals(320, camera.getParameters().getPreviewSize().width);
        assertEquals(240, camera.getParameters().getPreviewSize().height);
    }
}
