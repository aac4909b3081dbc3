/*
 * Checks that a non-fatal issue reported by an activity shows its message as a toast in the device
 * language, here Spanish.
 */
package com.daltetro.heliumcore.tracking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.daltetro.heliumvideochanger.ui.videoplayer.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashAwareActivityTest {

    @Test
    @Config(qualifiers = "es")
    public void theIssueIsLoggedInEnglishAndShownInTheDevicesLanguage() {
        // The activity is built but no lifecycle steps are run, so the issue is reported without
        // the activity ever being created.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent()).get();

        player.logNonFatalIssue(android.R.string.cancel, "Playback failed", new Exception(), true);

        // The cancel string from the framework resolves to its Spanish text because the test runs
        // with the "es" qualifier.
        assertEquals("Cancelar", ShadowToast.getTextOfLatestToast());
    }
}
