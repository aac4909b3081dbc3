package com.daltetro.heliumcore.inapp.custom.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Connects to the store's billing service when built and tells the handler, on the main thread,
 * once billing is ready. Then it lists and consumes the user's purchases.
 */
public class BillingProcessor {

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final Context context;
    private IInAppBillingService billingService;

    /**
     * The license key would verify purchases this processor makes; it makes none.
     */
    public BillingProcessor(Context context, String licenseKey, final IBillingHandler handler) {
        this.context = context;
        billingService = InAppBillingService.connect();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (billingService == null) return;
                int response = billingService.isBillingSupported(context.getPackageName());
                if (response == IInAppBillingService.RESULT_OK) {
                    handler.onBillingInitialized();
                } else {
                    handler.onBillingError(response, null);
                }
            }
        });
    }

    /**
     * This processor starts no purchase flow, so no activity result is its own.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public List<String> listOwnedProducts() {
        List<String> productIds = new ArrayList<>();
        for (JSONObject purchase : getOwnedPurchases()) {
            productIds.add(purchase.optString("productId"));
        }
        return productIds;
    }

    /**
     * Returns true when the store consumed the user's purchase of the product.
     */
    public boolean consumePurchase(String productId) {
        for (JSONObject purchase : getOwnedPurchases()) {
            if (productId.equals(purchase.optString("productId"))) {
                return billingService.consumePurchase(context.getPackageName(),
                        purchase.optString("purchaseToken")) == IInAppBillingService.RESULT_OK;
            }
        }
        return false;
    }

    public void release() {
        billingService = null;
    }

    private List<JSONObject> getOwnedPurchases() {
        List<JSONObject> purchases = new ArrayList<>();
        for (String purchaseData : billingService.getPurchases(context.getPackageName())) {
            try {
                purchases.add(new JSONObject(purchaseData));
            } catch (JSONException e) {
                Timber.e(e, "Could not read a purchase: " + purchaseData);
            }
        }
        return purchases;
    }
}
