/*
 * Checks that the compressor service moves a recorded video into the public DCIM folder and
 * registers it with the media scanner. The test starts the service through its init call, captures
 * the intent it sent, and runs the intent service on that intent synchronously.
 */
package com.daltetro.heliumcore.io.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoCompressorServiceTest {

    @Test
    public void theVideoIsMovedToTheGalleryAndPublished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File input = new File(app.getFilesDir(), "recorded.mp4");
        try (InputStream asset = app.getAssets().open("test/video_test.mp4")) {
            Files.copy(asset, input.toPath());
        }
        // The original bytes are kept so the output can be compared after the input file is gone.
        byte[] video = Files.readAllBytes(input.toPath());
        File output = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "published.mp4");
        // Creates the DCIM folder in the test environment so the service has an existing folder to
        // write into.
        output.getParentFile().mkdirs();

        VideoCompressorService.init(app, input.getPath(), output.getPath(), true);
        // init only starts the service, and the shadow application keeps the started intent for
        // the test to collect.
        Intent started = shadowOf(app).getNextStartedService();
        // The intent must resolve to a service declared in the manifest, which means it would be
        // delivered on a device.
        assertNotNull(app.getPackageManager().resolveService(started, 0));
        // Creates the intent service and handles the captured intent right away on the test
        // thread.
        Robolectric.buildIntentService(VideoCompressorService.class, started).create().handleIntent();

        assertFalse(input.exists());
        // The output must be byte-for-byte equal to the input for this video with these arguments.
        assertArrayEquals(video, Files.readAllBytes(output.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(output.getAbsolutePath()));
    }
}
