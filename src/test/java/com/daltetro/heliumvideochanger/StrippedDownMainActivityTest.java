/*
 * Starts the stripped-down main activity on the stubbed device, lets the device run, then pauses
 * and resumes it. After the second resume it checks two things: the native engine stub must hold
 * the sepia effect and its option, and the effect view must show a frame whose centre pixel is not
 * black. Device.install runs before the activity is built. Each Device.runFor gives the device
 * time, once after setup and once after resume.
 */
package com.daltetro.heliumvideochanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.stubs.device.Device;
import com.daltetro.stubs.device.ShadowDeviceSurfaceView;
import com.daltetro.stubs.engine.ShadowMainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StrippedDownMainActivityTest {

    @Test
    public void thePreviewShowsSepiaEachTimeTheScreenComesBack() throws Exception {
        Device.install();
        ActivityController<StrippedDownMainActivity> controller = Robolectric.buildActivity(StrippedDownMainActivity.class).setup();
        Device.runFor(500);
        controller.pause().resume();
        Device.runFor(300);

        assertEquals(VideoEffect.CUSTOMCOLORS_SEPIA.getPositionInNative(), ShadowMainApplication.getEffect());
        assertEquals(VideoEffect.CUSTOMCOLORS_SEPIA.getVideoEffectOption().getOptionPositionInNative(), ShadowMainApplication.getOption());
        Bitmap shown = ((ShadowDeviceSurfaceView) Shadow.extract(controller.get().findViewById(R.id.effectview))).getShownFrame();
        assertNotEquals(Color.BLACK, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        controller.pause();
    }
}
