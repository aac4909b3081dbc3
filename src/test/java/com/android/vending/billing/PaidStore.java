package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * Test-only: the store answering paid. Its checkout opens for every product, and checkoutResult is
 * what the checkout hands back once the user paid. install() puts it behind the billing service.
 */
public class PaidStore implements IInAppBillingService {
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
    public int isBillingSupported(String packageName) {
        return RESULT_OK;
    }

    @Override
    public List<String> getSkuDetails(String packageName, List<String> skus) {
        return Collections.emptyList();
    }

    @Override
    public List<String> getPurchases(String packageName) {
        return Collections.emptyList();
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
