/*
 * Opens the shop for the nervous half-mirror delay effect and taps the buy-all button on the
 * nervous group's row. With the unpaid store, the purchase ends in a dialog and the effect stays
 * locked. With the paid store installed, feeding the checkout result for the nervous product back
 * through onActivityResult unlocks the effect.
 */
package com.daltetro.heliumvideochanger.ui.inapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.vending.billing.PaidStore;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.inapp.InAppHelper;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InAppProductListActivityTest {

    // As the group provider joins it: the nervous pack sells its effects under one feature.
    private final VideoEffect effect = VideoEffect.NERVOUSHALF_MIRROR_DELAY;

    /**
     * Puts the store back to unpaid after each test, so installing the paid store in one test does
     * not carry into the next.
     */
    @After
    public void unpaidStore() {
        PaidStore.reset();
    }

    @Test
    public void buyingFromTheUnpaidStoreLeavesTheEffectLocked() {
        InAppProductListActivity shop = openShopAndTapBuy();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(InAppHelper.isVideoEffectLocked(shop, effect));
    }

    @Test
    public void completedPurchaseUnlocksTheEffect() {
        PaidStore.install();
        InAppProductListActivity shop = openShopAndTapBuy();
        // The purchase result is handed to onActivityResult directly, with the shop's request code
        // and a checkout result for the nervous product id.
        shop.onActivityResult(InAppProductListActivity.PURCHASE_REQUEST, Activity.RESULT_OK,
                PaidStore.checkoutResult(Constants.InApp.NERVOUS.getProductId()));
        assertFalse(InAppHelper.isVideoEffectLocked(shop, effect));
    }

    /**
     * Builds the shop with the intent made for the effect and idles the main looper so posted work
     * runs. It then clicks the buy-all button on every row that holds the nervous group.
     */
    private InAppProductListActivity openShopAndTapBuy() {
        InAppProductListActivity shop = Robolectric.buildActivity(InAppProductListActivity.class,
                InAppProductListActivity.getIntent(RuntimeEnvironment.getApplication(), "Test", effect))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) shop.findViewById(R.id.inapp_product_list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (VideoEffectGroup.NERVOUS.equals(adapter.getItem(i))) {
                adapter.getView(i, null, list).findViewById(R.id.list_inapp_btn_all).performClick();
            }
        }
        return shop;
    }
}
