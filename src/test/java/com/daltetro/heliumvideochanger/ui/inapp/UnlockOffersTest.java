/*
 * Follows two unlock offers. After a picture, the remove-watermark offer opens the shop, and the
 * shop's watermark row leads to the unlock-free screen. There the share and copy buttons both hand
 * out the store link for this package, and nothing is bought. The watch-video offer, with no ad to
 * show, posts an error toast and never calls the unlock listener.
 */
package com.daltetro.heliumvideochanger.ui.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.daltetro.heliumcore.util.SharedPreferencesHelper;
import com.daltetro.heliumvideochanger.MainActivity;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.ui.dialog.SurveyDialogHelper;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.inapp.InAppHelper;
import com.daltetro.stubs.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnlockOffersTest {

    @Test
    public void removeWatermarkOfferLeadsThroughTheShopToTheUnlockFreeScreen() throws Exception {
        Device.install();
        // the fifth picture since the offer last showed
        SharedPreferencesHelper.saveIntValue(RuntimeEnvironment.getApplication(), "num_video_recordings_key", 4);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Device.runFor(1000);

        // This picture click is what brings up the remove-watermark layout checked next.
        main.findViewById(R.id.camera_pic_button).performClick();
        View removeWatermark = main.findViewById(R.id.remove_watermark_layout_picture);
        assertEquals(View.VISIBLE, removeWatermark.getVisibility());
        removeWatermark.performClick();
        Activity shop = open(shadowOf(main).getNextStartedActivity());

        // the shop's watermark row: unlock free
        ListView list = (ListView) shop.findViewById(R.id.inapp_product_list);
        // Row 1 is taken by position as the watermark row, so a change in the shop's row order
        // breaks this lookup.
        list.getAdapter().getView(1, null, list).findViewById(R.id.list_inapp_btn_unlock_free).performClick();
        Activity unlockFree = open(shadowOf(shop).getNextStartedActivity());
        unlockFree.findViewById(R.id.share_link_button).performClick();
        // The share button starts a chooser; the text sits in the intent it wraps as EXTRA_INTENT.
        Intent share = shadowOf(unlockFree).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String storeLink = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        assertEquals(storeLink, share.getStringExtra(Intent.EXTRA_TEXT));
        unlockFree.findViewById(R.id.copy_link_button).performClick();
        // The copy button puts the same link as the first item of the primary clip.
        assertEquals(storeLink, ((ClipboardManager) unlockFree.getSystemService(ClipboardManager.class))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // Sharing or copying the link does not count as buying the watermark removal.
        assertFalse(InAppHelper.isFeaturePurchased(main, Constants.InApp.REMOVE_WATERMARK));
        controller.pause();
    }

    @Test
    public void watchVideoOfferWithoutAnAdUnlocksNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener record a call, since captured locals
        // must be effectively final.
        final boolean[] unlocked = {false};
        SurveyDialogHelper.showUnlockAllEffectsDialog(activity, "US", new SurveyDialogHelper.OnRewardListener() {
            @Override
            public void onUnlock() {
                unlocked[0] = true;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_survey_unlock_all_effects_button_1).performClick();

        assertEquals(activity.getString(R.string.unity_ads_cannot_show_ad_error), ShadowToast.getTextOfLatestToast());
        // Both the listener flag and the stored watch-video unlock must stay false.
        assertFalse(unlocked[0] || InAppHelper.isAllEffectsUnlockedByWatchingVideo(activity));
    }

    /**
     * Builds whatever activity class the intent names, found by reflection from its component. It
     * then runs the device for 100 ms so the activity's startup work settles.
     */
    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        Device.runFor(100);
        return activity;
    }
}
