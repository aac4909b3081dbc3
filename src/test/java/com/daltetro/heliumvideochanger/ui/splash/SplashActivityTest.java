/*
 * Runs the splash screen under Robolectric twice. The first splash must lead to the tutorial.
 * After the tutorial has been paged through to its end and has started the main activity, a new
 * splash must lead straight to the main activity.
 */
package com.daltetro.heliumvideochanger.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.daltetro.heliumvideochanger.MainActivity;
import com.daltetro.heliumvideochanger.ui.tutorial.TutorialActivity;
import com.daltetro.stubs.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunGoesToTheTutorialAndOnceItIsWalkedToTheApp() {
        // The first splash must hand over to the tutorial.
        Intent tutorial = nextActivityAfterSplash();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());

        // Next on each page of the tutorial, up to Finish
        Device.install();
        // Device.install registers the cameras and encoder before the tutorial is built. The
        // tutorial is built from the very intent the splash started.
        TutorialActivity tutorialActivity = Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get();
        Intent app = null;
        // Calls nextFrame until the tutorial starts another activity. The cap of 10 stops the loop
        // if it never does; app then stays null and the assertion below fails.
        for (int page = 0; page < 10 && app == null; page++) {
            tutorialActivity.nextFrame(null);
            app = shadowOf(tutorialActivity).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), app.getComponent().getClassName());

        // A brand-new splash now has to skip the tutorial, so having walked it must be remembered
        // beyond the activities that showed it.
        assertEquals(MainActivity.class.getName(), nextActivityAfterSplash().getComponent().getClassName());
    }

    private static Intent nextActivityAfterSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets 400 ms of main-looper time pass so a delayed hand-off by the splash can run. By
        // then the splash must be finishing, and the activity it started is read from its shadow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }
}
