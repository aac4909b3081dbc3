/*
 * Counts six pictures as taken, then takes one more with the camera button and checks that a
 * share-app dialog appears. The dialog's positive button must start a chooser whose wrapped intent
 * carries a share text with the store link.
 */
package com.daltetro.heliumvideochanger.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumvideochanger.MainActivity;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.util.InternalStatsHelper;
import com.daltetro.stubs.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareAppDialogTest {

    @Test
    public void theSeventhPictureAsksToShareTheAppAndYesSendsTheStoreLink() throws Exception {
        Device.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.runFor(1000);
        // picture runs from 1 to 6, so six pictures are tracked and the click below is the
        // seventh.
        for (int picture = 1; picture < 7; picture++) {
            InternalStatsHelper.trackNewPictureTaken(activity);
        }

        activity.findViewById(R.id.camera_pic_button).performClick();
        // getLatestDialog answers the newest dialog shown, which here must be the share dialog
        // from the camera click.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_share_app_message), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text lives in the intent wrapped as EXTRA_INTENT, not on the chooser itself.
        assertEquals("Make funny videos with me, get the app: " + activity.getString(R.string.invite_dialog_unlock_market_url),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
