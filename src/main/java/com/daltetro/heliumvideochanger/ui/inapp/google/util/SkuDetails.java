package com.daltetro.heliumvideochanger.ui.inapp.google.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product as the store sells it, read from the store's details JSON.
 */
public class SkuDetails {
    private final String mSku;
    private final String mPrice;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        JSONObject json = new JSONObject(jsonSkuDetails);
        mSku = json.getString("productId");
        mPrice = json.optString("price", null);
    }

    public String getSku() {
        return mSku;
    }

    public String getPrice() {
        return mPrice;
    }
}
