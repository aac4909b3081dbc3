package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

/**
 * Test-only: the store answering paid. Its checkout opens for every product, and checkoutResult is
 * what the checkout hands back once the user paid. install() puts it behind the billing service.
 */
public class PaidStore extends InAppBillingService {
    private static final IInAppBillingService UNPAID = InAppBillingService.sService;

    public static void install() {
        InAppBillingService.sService = new PaidStore();
    }

    public static void reset() {
        InAppBillingService.sService = UNPAID;
    }

    public static Intent checkoutResult(String sku) {
        return new Intent().putExtra(RESPONSE_CODE, RESULT_OK).putExtra(INAPP_PURCHASE_DATA,
                "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\"}");
    }

    @Override
    public Bundle getBuyIntent(String packageName, String sku) {
        Bundle bundle = new Bundle();
        bundle.putInt(RESPONSE_CODE, RESULT_OK);
        bundle.putParcelable(BUY_INTENT, PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    @Override
    public int consumePurchase(String packageName, String purchaseToken) {
        return RESULT_OK;
    }
}
