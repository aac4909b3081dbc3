/*
 * Runs every device self-test and checks the log for successful sonic and ffmpeg results. Info
 * logs are captured through a planted Timber tree, the tests run synchronously, and the sonic
 * availability flag is checked afterwards.
 */
package com.daltetro.heliumcore.io.test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class TestsExecutorTest {

    @Test
    public void deviceTestsPassWithTheBundledFfmpegAndSonic() {
        final StringBuilder log = new StringBuilder();
        // Only info-level calls are overridden and appended to the log, formatted with their
        // arguments.
        Timber.plant(new Timber.DebugTree() {
            @Override
            public void i(String message, Object... args) {
                log.append(String.format(message, args));
            }
        });
        // Task work runs on the calling thread, and the idle below delivers what the tests post to
        // the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();

        TestsExecutor.execAllTests(context);
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the capturing tree so that later tests do not write into this log.
        Timber.uprootAll();

        // The two results must appear as consecutive lines, sonic first.
        assertTrue(log.toString(), log.toString().contains("Test: SONIC - Ok\nTest: FFMPEG - Ok"));
        assertFalse(DeviceTests.isSonicUnavailable(context));
    }
}
