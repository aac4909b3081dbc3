/*
 * Checks how server announcements are fetched, shown and reported. The helper builds a fresh
 * manager, registers a callback and the bus, asks for the announcement and then drains the main
 * looper for a fixed time. The first test checks that a second check does not show the
 * announcement again. The second test runs the real main screen and follows the dialog's action
 * button to the URL it opens.
 */
package com.daltetro.heliumcore.announce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.daltetro.heliumcore.BaseApplication;
import com.daltetro.heliumcore.R;
import com.daltetro.heliumvideochanger.MainActivity;
import com.daltetro.stubs.AnnouncementServer;
import com.daltetro.stubs.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServerAnnouncementManagerTest {

    @Test
    public void aNewAnnouncementIsShownOnceAndItsOutcomeReported() throws Exception {
        AnnouncementServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Collects the isDialogCancelled flag of every outcome the managers report, in the order
        // they arrive.
        final List<Boolean> cancelled = new ArrayList<>();

        // The first check against the stub server should show the announcement in a full-screen
        // dialog.
        checkAnnouncement(activity, cancelled);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New effects are waiting for you in the shop!",
                ((TextView) dialog.findViewById(R.id.message_dialog_full_screen)).getText().toString());
        dialog.findViewById(R.id.dialog_full_screen_close_button).performClick();
        // Closing with the close button should report exactly one outcome, marked as cancelled.
        assertEquals(List.of(true), cancelled);

        // The second check uses a new manager for the same announcement. Because the helper always
        // waits the full 1.5 seconds, a repeated dialog would have time to appear, so a count of
        // one shows it was not shown again.
        checkAnnouncement(activity, cancelled);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void onTheMainScreenTheAnnouncementsButtonOpensItsUrl() throws Exception {
        AnnouncementServer.start();
        Device.install();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 500 steps of 20 ms each, which is 10 seconds of simulated device time, for
        // the main screen to add the announcement fragment under its tag.
        for (int wait = 0; wait < 500 && main.getFragmentManager().findFragmentByTag("announcement_dialog") == null; wait++) {
            Device.runFor(20);
        }

        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_full_screen_action_button).performClick();

        // The action button should start a VIEW intent whose data is the store URL from the
        // announcement.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.daltetro.heliumvideochanger.mirrors", opened.getDataString());
    }

    /** Checks with a new manager, as a new main screen does, and gives the server 1.5 seconds. */
    private static void checkAnnouncement(Activity activity, final List<Boolean> cancelled) throws InterruptedException {
        // The announcement URL comes from the application object, so the activity's application
        // must be a BaseApplication.
        ServerAnnouncementManager manager = new ServerAnnouncementManager(activity,
                ((BaseApplication) activity.getApplication()).getAnnouncementDialogUrl(), activity.getFragmentManager());
        manager.registerShowDialogCallback(new ServerAnnouncementManager.ShowDialogCallback() {
            @Override
            public void onDialogShown(boolean isDialogCancelled, boolean isRedirect, String redirectUrl) {
                // Only the cancelled flag is recorded. The redirect flag and URL are ignored here.
                cancelled.add(isDialogCancelled);
            }
        });
        manager.registerBus();
        manager.checkAnnouncement();
        // There is no early exit, so this always waits 1.5 seconds and drains the main looper
        // every 20 ms to deliver the server reply and any dialog it causes.
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
