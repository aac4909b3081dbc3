package com.daltetro.heliumcore.inapp;

import android.content.Context;

import com.daltetro.heliumcore.util.SharedPreferencesHelper;

import java.util.List;

import timber.log.Timber;

/**
 * Keeps the local record of the purchased features and finds features by their ids.
 */
public class InAppManager {

    private static final String PURCHASED_KEY_PREFIX = "purchased_";

    /**
     * @return true only if {@link #savePurchase} recorded the feature on this device.
     */
    public static boolean isFeaturePurchased(Context context, InAppFeature inAppFeature) {
        return SharedPreferencesHelper.getBooleanValue(context, PURCHASED_KEY_PREFIX + inAppFeature.getProductId());
    }

    /**
     * Records the feature as purchased; called once the store or the coupon server granted it.
     */
    public static void savePurchase(Context context, InAppFeature inAppFeature) {
        SharedPreferencesHelper.saveBooleanValue(context, PURCHASED_KEY_PREFIX + inAppFeature.getProductId(), true);
    }

    /**
     * @return the feature sold under the given store product id, or null.
     */
    public static InAppFeature getInAppFeatureByProductId(List<InAppFeature> features, String productId) {
        for (InAppFeature feature : features) {
            if (feature.getProductId().equals(productId)) {
                return feature;
            }
        }
        return null;
    }

    /**
     * @return the feature the coupon server knows by the given id, or null.
     */
    public static InAppFeature getInAppFeatureByInternalId(List<InAppFeature> features, String internalId) {
        for (InAppFeature feature : features) {
            if (feature.getInternalId().equals(internalId)) {
                return feature;
            }
        }
        return null;
    }

    /**
     * The shop screens buy through their own store helper. This older entry has no store behind
     * it, so it records nothing and the feature stays unpaid.
     */
    public void purchase(InAppFeature inAppFeature) {
        Timber.w("No store to purchase %s from", inAppFeature.getProductId());
    }
}
