/*
 * Holds the SKU and token parsed from a purchase JSON and keeps the raw text for logging.
 */
package com.daltetro.heliumvideochanger.ui.inapp.google.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase, read from the purchase JSON that the store hands on.
 */
public class Purchase {
    private final String mOriginalJson;
    private final String mSku;
    private final String mToken;

    /**
     * Throws JSONException when the text is not JSON or lacks productId or purchaseToken;
     * IabHelper reports that as a bad response.
     */
    public Purchase(String jsonPurchaseInfo) throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        mOriginalJson = jsonPurchaseInfo;
        mSku = json.getString("productId");
        mToken = json.getString("purchaseToken");
    }

    public String getSku() {
        return mSku;
    }

    public String getToken() {
        return mToken;
    }

    @Override
    public String toString() {
        return "PurchaseInfo:" + mOriginalJson;
    }
}
