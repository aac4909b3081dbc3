/*
 * Wraps a billing service connection for store setup, inventory queries, checkout and consumption.
 * Setup, query and consume post their work to a handler on the main looper and report through the
 * given listener; the checkout instead goes through the calling activity and is completed by
 * handleActivityResult. mAsyncOperation admits one operation at a time: flagStartAsync marks it
 * and flagEndAsync clears it. After dispose, posted work that has not yet run returns without
 * calling its listener.
 */
package com.daltetro.heliumvideochanger.ui.inapp.google.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.List;

import timber.log.Timber;

/**
 * Runs the shop's in-app billing against the store's billing service: setup, inventory query,
 * purchase flow and consumption. One asynchronous operation runs at a time, and every listener is
 * called on the main thread.
 */
public class IabHelper {
    /**
     * Codes of this helper's own, negative so they never collide with the store's response codes.
     */
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    private final Context mContext;
    /**
     * Tied to the main looper, so the posted work and the listeners it calls run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IInAppBillingService mService;
    private boolean mDebugLog = false;
    private boolean mDisposed = false;
    /**
     * Name of the running operation, or null when none is running; it appears in the exception
     * that a second start throws.
     */
    private String mAsyncOperation = null;

    /**
     * Kept from launchPurchaseFlow so handleActivityResult can tell this checkout's result from
     * any other activity result.
     */
    private int mRequestCode;
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /**
     * The shop gives no public key, so purchases are taken as the store hands them on.
     */
    public IabHelper(Context context, String base64PublicKey) {
        mContext = context;
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        mService = InAppBillingService.connect();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A helper disposed between the post and its execution neither queries the service
                // nor calls the listener.
                if (mDisposed) return;
                int response = mService.isBillingSupported(mContext.getPackageName());
                listener.onIabSetupFinished(finish(new IabResult(response,
                        response == IInAppBillingService.RESULT_OK ? "Setup successful." : "Billing is not available.")));
            }
        });
    }

    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> moreSkus,
                                    final QueryInventoryFinishedListener listener) {
        // Throws IllegalStateException if another operation is still running, before anything is
        // posted.
        flagStartAsync("refresh inventory");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The operation is ended before the disposed check, so a disposed helper never
                // keeps the flag set.
                flagEndAsync();
                if (mDisposed) return;
                Inventory inventory = new Inventory();
                IabResult result = new IabResult(IInAppBillingService.RESULT_OK, "Inventory refresh successful.");
                // If any JSON fails to parse, the listener still gets the inventory read so far,
                // with a bad-response result.
                try {
                    for (String purchaseData : mService.getPurchases(mContext.getPackageName())) {
                        inventory.addPurchase(new Purchase(purchaseData));
                    }
                    if (querySkuDetails) {
                        for (String skuDetails : mService.getSkuDetails(mContext.getPackageName(), moreSkus)) {
                            inventory.addSkuDetails(new SkuDetails(skuDetails));
                        }
                    }
                } catch (JSONException e) {
                    result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing the store's inventory.");
                }
                listener.onQueryInventoryFinished(finish(result), inventory);
            }
        });
    }

    /**
     * Starts the store's checkout for the SKU. Its result comes back through the activity's
     * onActivityResult, which must hand it to handleActivityResult.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener) {
        // Ends only through the early return, the send failure, or handleActivityResult; until
        // then every other operation is refused.
        flagStartAsync("launchPurchaseFlow");
        Bundle buyIntentBundle = mService.getBuyIntent(mContext.getPackageName(), sku);
        int response = buyIntentBundle.getInt(IInAppBillingService.RESPONSE_CODE);
        if (response != IInAppBillingService.RESULT_OK) {
            flagEndAsync();
            listener.onIabPurchaseFinished(finish(new IabResult(response, "Unable to buy " + sku + ".")), null);
            return;
        }
        PendingIntent pendingIntent = buyIntentBundle.getParcelable(IInAppBillingService.BUY_INTENT);
        // Both are stored before the checkout starts, because its result can arrive only after
        // startIntentSenderForResult returns.
        mRequestCode = requestCode;
        mPurchaseListener = listener;
        try {
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            flagEndAsync();
            // Clearing the listener makes a later result with the same request code fall through
            // handleActivityResult as not ours.
            mPurchaseListener = null;
            listener.onIabPurchaseFinished(finish(new IabResult(IABHELPER_SEND_INTENT_FAILED,
                    "Failed to start the checkout.")), null);
        }
    }

    /**
     * Returns true when the result is the answer of the checkout that launchPurchaseFlow started.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The listener is cleared before it is called, so a repeated result for the same request
        // is ignored.
        if (requestCode != mRequestCode || mPurchaseListener == null) return false;
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        mPurchaseListener = null;
        flagEndAsync();

        // A missing intent counts as a bad response; an intent without a response code counts as
        // success.
        int response = data == null ? IABHELPER_BAD_RESPONSE :
                data.getIntExtra(IInAppBillingService.RESPONSE_CODE, IInAppBillingService.RESULT_OK);
        // Cancellation is checked first, so a cancelled checkout with no data is reported as a
        // user cancel, not as a bad response.
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(finish(new IabResult(IABHELPER_USER_CANCELLED, "User cancelled.")), null);
        } else if (response != IInAppBillingService.RESULT_OK) {
            listener.onIabPurchaseFinished(finish(new IabResult(response, "Problem purchasing item.")), null);
        } else {
            try {
                Purchase purchase = new Purchase(data.getStringExtra(IInAppBillingService.INAPP_PURCHASE_DATA));
                listener.onIabPurchaseFinished(finish(new IabResult(response, "Success")), purchase);
            } catch (JSONException e) {
                listener.onIabPurchaseFinished(finish(new IabResult(IABHELPER_BAD_RESPONSE,
                        "Failed to read the purchase.")), null);
            }
        }
        return true;
    }

    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        flagStartAsync("consume");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                flagEndAsync();
                if (mDisposed) return;
                // The purchase's token identifies what is consumed; the store's response code is
                // passed to the listener unchanged.
                int response = mService.consumePurchase(mContext.getPackageName(), purchase.getToken());
                listener.onConsumeFinished(purchase, finish(new IabResult(response,
                        "Consuming " + purchase.getSku() + ".")));
            }
        });
    }

    public void dispose() {
        // Dropping the service and the pending purchase listener means a later checkout result is
        // no longer handled.
        mDisposed = true;
        mService = null;
        mPurchaseListener = null;
    }

    /**
     * Ends the running asynchronous operation, so that another may start.
     */
    public void flagEndAsync() {
        mAsyncOperation = null;
    }

    private void flagStartAsync(String operation) {
        if (mAsyncOperation != null) {
            throw new IllegalStateException("Can't start " + operation + " while " + mAsyncOperation
                    + " is in progress.");
        }
        mAsyncOperation = operation;
    }

    private IabResult finish(IabResult result) {
        if (mDebugLog) {
            Timber.d("In-app billing: " + result);
        }
        return result;
    }
}
