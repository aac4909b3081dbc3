package com.android.vending.billing;

import android.os.Bundle;

import java.util.List;

/**
 * Stand-in for the store's in-app billing service, with the calls IabHelper and BillingProcessor
 * make. Products and purchases travel as the store's JSON strings.
 */
public interface IInAppBillingService {
    int RESULT_OK = 0;
    int RESULT_ITEM_UNAVAILABLE = 4;
    int RESULT_ITEM_NOT_OWNED = 8;

    /** Key of the response code in the bundle of getBuyIntent and in the checkout's result. */
    String RESPONSE_CODE = "RESPONSE_CODE";
    /** Key of the checkout PendingIntent in the bundle of getBuyIntent. */
    String BUY_INTENT = "BUY_INTENT";
    /** Key of the purchase JSON in the checkout's result. */
    String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";

    int isBillingSupported(String packageName);

    /** The details JSON ("productId", "price") of each of these products that the store sells. */
    List<String> getSkuDetails(String packageName, List<String> skus);

    /** The purchase JSON ("productId", "purchaseToken") of each product the user owns. */
    List<String> getPurchases(String packageName);

    /** RESPONSE_CODE and, when it is RESULT_OK, the BUY_INTENT that starts the store's checkout. */
    Bundle getBuyIntent(String packageName, String sku);

    int consumePurchase(String packageName, String purchaseToken);
}
