/*
 * Tests MainActivity when another app's intent opens it: an image capture with EXTRA_OUTPUT, a
 * video capture without it, and a Messenger pick that carries a thread token. open() resolves the
 * intent through the package manager and requires the activity to be in picker mode. record() and
 * attach() then press through the capture and wait for the activity to finish, and each test reads
 * the result that was set.
 */
package com.daltetro.heliumvideochanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.stubs.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.List;

/**
 * The camera as another app's picker: the app's capture or pick intent opens it, and the capture
 * goes back to that app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerModeTest {

    private MainActivity activity;

    @Test
    public void anImageCaptureRequestGetsThePictureInItsOutput() throws Exception {
        // The content resolver's shadow copies whatever is written to this URI into received, so
        // the handed-over bytes can be compared.
        Uri output = Uri.parse("content://com.example.notes.files/photo.jpg");
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(output, received);
        open(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output));

        activity.findViewById(R.id.camera_pic_button).performClick();
        Device.runFor(200);
        // In picker mode the picture's share buttons are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.share_buttons_container_picture).getVisibility());
        attach();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The output must hold exactly the bytes of the saved photo.
        assertArrayEquals(Files.readAllBytes(activity.getLastTakenPhoto().toPath()), received.toByteArray());
    }

    @Test
    public void aVideoCaptureRequestWithoutOutputGetsTheVideoInline() throws Exception {
        open(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));

        record();
        attach();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Without EXTRA_OUTPUT, the result's data is the recorded file's URI.
        assertEquals(Uri.fromFile(activity.getLastRecordedVideo()), shadowOf(activity).getResultIntent().getData());
    }

    @Test
    public void aMessengerReplyGetsTheVideoForItsThread() throws Exception {
        Bundle extras = new Bundle();
        // The thread token sits in the extras bundle inside al_applink_data and must come back as
        // a result extra.
        extras.putString("com.facebook.orca.extra.THREAD_TOKEN", "thread-1");
        Bundle appLink = new Bundle();
        appLink.putBundle("extras", extras);
        open(new Intent(Intent.ACTION_PICK).addCategory("com.facebook.orca.category.PLATFORM_THREAD_20150314")
                .putExtra("al_applink_data", appLink));

        record();
        attach();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Uri.fromFile(activity.getLastRecordedVideo()), result.getData());
        assertEquals("thread-1", result.getStringExtra("com.facebook.orca.extra.THREAD_TOKEN"));
    }

    /** Opens the activity that the system picks for the request, as another app sends it. */
    private void open(Intent request) throws Exception {
        Device.install();
        // Exactly one activity must answer the request, and its class is then set on the intent
        // explicitly.
        List<ResolveInfo> targets = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(request, 0);
        assertEquals(1, targets.size());
        request.setClassName(targets.get(0).activityInfo.packageName, targets.get(0).activityInfo.name);
        activity = Robolectric.buildActivity(MainActivity.class, request).setup().get();
        assertTrue(activity.isPickerMode());
        Device.runFor(500);
    }

    private void record() throws Exception {
        activity.findViewById(R.id.camera_video_button).performClick();
        Device.runFor(500);
        activity.findViewById(R.id.camera_video_button).performClick();
        // Waits at most 3000 rounds of 20 ms for the attach button to become visible.
        for (int i = 0; i < 3000 && activity.findViewById(R.id.picker_attach_button).getVisibility() != View.VISIBLE; i++) {
            Device.runFor(20);
        }
    }

    private void attach() throws Exception {
        activity.findViewById(R.id.picker_attach_button).performClick();
        // Waits at most 100 rounds of 20 ms for the activity to finish after the attach click.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Device.runFor(20);
        }
        assertTrue(activity.isFinishing());
    }
}
