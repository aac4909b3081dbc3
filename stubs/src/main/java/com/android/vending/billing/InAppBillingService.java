package com.android.vending.billing;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the store's billing service: billing is supported, but the store sells nothing and
 * the user owns nothing, so it always answers unpaid.
 */
public class InAppBillingService implements IInAppBillingService {

    /** The service that answers; only code in this package (a test's helper) sets another. */
    static IInAppBillingService sService = new InAppBillingService();

    public static IInAppBillingService connect() {
        return sService;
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
        bundle.putInt(RESPONSE_CODE, RESULT_ITEM_UNAVAILABLE);
        return bundle;
    }

    @Override
    public int consumePurchase(String packageName, String purchaseToken) {
        return RESULT_ITEM_NOT_OWNED;
    }
}
