/*
 * Checks three shop screens against a store that gives no price and completes no purchase. The
 * baseline list, reached through the application's shop intent, shows each pack's state: free,
 * purchased, or a default buy button, and its daily surprise row names today's effect. The
 * all-only and grouped-effects screens each attempt a purchase that ends in an error dialog.
 * Afterwards nothing is bought and the nervous effect stays locked.
 */
package com.daltetro.heliumvideochanger.ui.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumcore.inapp.InAppManager;
import com.daltetro.heliumvideochanger.HeliumVideoChangerApplication;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.surprise.DailySurpriseEffectManager;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.inapp.InAppHelper;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopVariantsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void baselineListsEachPackWithItsState() {
        // The nervous pack is saved as bought before the shop opens, so its row must read as
        // purchased.
        InAppManager.savePurchase(app, Constants.InApp.NERVOUS);
        Intent intent = ((HeliumVideoChangerApplication) app).getInAppProductListIntent("Test");
        assertEquals(InAppProductListActivity.class.getName(), intent.getComponent().getClassName());
        Activity shop = open(InAppProductListActivity.class, intent);

        ListView list = (ListView) shop.findViewById(R.id.inapp_product_list);
        // Each row is inflated fresh and matched on its group; rows of other groups are not
        // checked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            Object group = list.getAdapter().getItem(i);
            if (VideoEffectGroup.MIRRORS.equals(group)) {
                assertShown(row, R.id.list_inapp_textview_free, "Free");
            } else if (VideoEffectGroup.NERVOUS.equals(group)) {
                assertShown(row, R.id.list_inapp_textview_free, "Purchased");
            } else if (VideoEffectGroup.MIRRORS_FOUR.equals(group)) {
                // the store stand-in gives no price: the default text
                assertShown(row, R.id.list_inapp_btn_all, "Buy");
                // An unbought pack row also shows the unlock-free button beside the buy button.
                assertEquals(View.VISIBLE, row.findViewById(R.id.list_inapp_btn_unlock_free).getVisibility());
            } else if (VideoEffectGroup.DAILY_SURPRISE.equals(group)) {
                assertShowsTodaysEffect(shop, row);
                assertShown(row, R.id.list_inapp_btn_all, "Buy");
            }
        }
    }

    @Test
    public void allOnlyBuyEndsUnpaid() {
        // The variant screens are opened with an empty intent, so they must start without any
        // extras.
        Activity shop = open(InAppProductListActivityVariationAllOnly.class, new Intent());
        assertEquals(View.GONE, shop.findViewById(R.id.purchased_label).getVisibility());

        shop.findViewById(R.id.buy_button).performClick();
        // Idling the main looper runs the work queued by the click before the outcome is checked.
        idle();

        assertFailedAndLocked(shop);
        // After the failure the buy button is still visible for another try.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.buy_button).getVisibility());
    }

    @Test
    public void groupedEffectsBuyEndsUnpaid() {
        Activity shop = open(InAppProductListActivityVariationGroupedEffects.class, new Intent());
        assertShowsTodaysEffect(shop, shop.findViewById(R.id.layout_surprise));

        // The buy-all button is found inside the all-effects block, so the grouped layout must
        // keep that id there.
        shop.findViewById(R.id.layout_all_effects).findViewById(R.id.list_inapp_btn_all).performClick();
        idle();

        assertFailedAndLocked(shop);
        assertFalse(InAppManager.isFeaturePurchased(shop, Constants.InApp.NERVOUS));
    }

    /**
     * Builds, sets up and idles the given shop class, so queued startup work has run before the
     * test reads any views.
     */
    private static Activity open(Class<? extends Activity> shopClass, Intent intent) {
        Activity shop = Robolectric.buildActivity(shopClass, intent).setup().get();
        idle();
        return shop;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view is cast to Button, so the id must name a Button in the row.
     */
    private static void assertShown(View row, int id, String text) {
        Button button = (Button) row.findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(text, button.getText().toString());
    }

    /**
     * The description must hold today's effect title and not the generic surprise title.
     */
    private static void assertShowsTodaysEffect(Activity shop, View row) {
        String shown = ((TextView) row.findViewById(R.id.list_inapp_text_description)).getText().toString();
        assertNotEquals(shop.getString(R.string.video_effect_title_surprise), shown);
        assertEquals(shop.getString(DailySurpriseEffectManager.getCurrentSurprise(shop).getTitleResId()), shown);
    }

    /**
     * Checks the shared outcome of a failed purchase. The latest dialog shows, and its text starts
     * with the request-error message. The all-effects feature is not bought, and the nervous
     * effect stays locked.
     */
    private static void assertFailedAndLocked(Activity shop) {
        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertTrue(alert.getContentView().getText().toString().startsWith(shop.getString(R.string.inapp_manager_error_request)));
        assertFalse(InAppManager.isFeaturePurchased(shop, Constants.InApp.ALL));
        assertTrue(InAppHelper.isVideoEffectLocked(shop, VideoEffect.NERVOUSHALF_MIRROR_DELAY));
    }
}
