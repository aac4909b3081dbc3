/*
 * Hosts the settings screen, placing a SettingsFragment under a toolbar with an up button, and
 * also acts as the handler for a BillingProcessor. consumeAllInAppPurchases creates the processor.
 * Its onBillingInitialized callback then consumes every owned product on a background thread,
 * reports the count in a toast and releases the processor. The billingProcessor field is the state
 * shared across these steps: non-null means a run is in progress.
 */
package com.daltetro.heliumvideochanger.ui.settings;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.daltetro.heliumcore.inapp.custom.billing.BillingProcessor;
import com.daltetro.heliumcore.inapp.custom.billing.TransactionDetails;
import com.daltetro.heliumcore.tracking.GaTrackedActionBarActivity;
import com.daltetro.heliumcore.util.ToastHelper;
import com.daltetro.heliumvideochanger.mirrors.R;

import timber.log.Timber;

public class SettingsActivity extends GaTrackedActionBarActivity implements BillingProcessor.IBillingHandler {

    BillingProcessor billingProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helium_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        try {
            setSupportActionBar(toolbar);
        } catch (Throwable e) {
            // Ignored on purpose
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Display the settings fragment
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.settings_container, new SettingsFragment())
                .commit();
    }

    @Override
    protected String getScreenName() {
        return "Settings";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the billing processor handle purchase-flow results first; the default handling runs
        // only when no processor exists or it reports the result as not its own.
        if (billingProcessor == null || !billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * While a processor exists, a second call only shows a waiting toast, so at most one consuming
     * run is active at a time.
     */
    protected void consumeAllInAppPurchases() {
        if (billingProcessor == null) {
            ToastHelper.buildToast(this, "Please wait...").show();
            billingProcessor = new BillingProcessor(this, "", this);
        } else {
            ToastHelper.buildToast(this, "Keep calm and... wait!!!").show();
        }
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }

    @Override
    public void onBillingInitialized() {
        // The consuming loop runs off the main thread; the toast, release and reset happen back on
        // the main thread in onPostExecute.
        new AsyncTask<Void, Void, Integer>() {

            @Override
            protected Integer doInBackground(Void... params) {
                int total = 0;
                try {
                    // An exception stops the loop but keeps the count of products consumed so far,
                    // e.g. 2 if the third of five failed.
                    for (String productId : billingProcessor.listOwnedProducts()) {
                        billingProcessor.consumePurchase(productId);
                        total++;
                    }
                } catch (Exception e) {
                    Timber.e(e, "Failed when consuming purchases");
                }
                return total;
            }

            @Override
            protected void onPostExecute(Integer total) {
                ToastHelper.buildToast(SettingsActivity.this, total + " consumed purchases").show();
                billingProcessor.release();
                // Clearing the field lets a later consumeAllInAppPurchases start a new run with a
                // fresh processor.
                billingProcessor = null;
            }
        }.execute();
    }
}
