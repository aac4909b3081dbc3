/*
 * An Android screen that sells one all-in-one in-app product through Google Play billing, via the
 * IabHelper wrapper. onCreate builds the UI and starts billing setup. Setup, inventory query,
 * purchase and consumption then each finish in their own listener callback on this activity. Those
 * callbacks fill the price map, record purchases and refresh the buy button or purchased label. A
 * null mHelper marks the activity as destroyed, and every callback and UI helper checks it before
 * touching views or dialogs. Each step also sends analytics events tagged with where the user came
 * from and the active catalog experiment variation.
 */
package com.daltetro.heliumvideochanger.ui.inapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumcore.inapp.InAppManager;
import com.daltetro.heliumcore.tracking.GaTrackedActionBarActivity;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumcore.util.ToastHelper;
import com.daltetro.heliumvideochanger.HeliumVideoChangerApplication;
import com.daltetro.heliumvideochanger.ab.Experiment;
import com.daltetro.heliumvideochanger.ab.SafeTaplytics;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.surprise.DailySurpriseEffectManager;
import com.daltetro.heliumvideochanger.ui.dialog.SurveyDialogHelper;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.IabHelper;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.IabHelper.OnConsumeFinishedListener;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.IabHelper.OnIabPurchaseFinishedListener;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.IabHelper.OnIabSetupFinishedListener;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.IabHelper.QueryInventoryFinishedListener;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.IabResult;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.Inventory;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.Purchase;
import com.daltetro.heliumvideochanger.util.InternalStatsHelper;
import com.daltetro.heliumvideocore.Constants.InApp;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * The activity is its own listener for every billing callback, so each async step continues in one
 * of the on...Finished methods below.
 */
public class InAppProductListActivityVariationAllOnly extends GaTrackedActionBarActivity implements OnConsumeFinishedListener, OnIabPurchaseFinishedListener, OnIabSetupFinishedListener, QueryInventoryFinishedListener {
    /**
     * Created in onCreate and set back to null in onDestroy; the callbacks treat null as "activity
     * gone, do nothing".
     */
    private IabHelper mHelper;
    /**
     * Becomes true only after onIabSetupFinished reports success; purchases and consumption are
     * refused while it is false.
     */
    private boolean mHelperInitialized = false;
    private View progressView;

    private Button buyButton;
    private View purchasedLabel;

    /**
     * Localized price strings from the inventory query, keyed by feature; it stays empty until
     * onQueryInventoryFinished runs, so the button shows no price at first.
     */
    private HashMap<InAppFeature, String> inAppFeaturePrice = new HashMap<InAppFeature, String>();

    /**
     * Origin data from the launching intent, only forwarded to analytics and the cancel survey;
     * either may stay null.
     */
    private VideoEffect comesFromVideoEffect;
    private String comesFromValue;
    /**
     * Remembered when the purchase flow is launched, because the failure callback receives no
     * purchase to read the product from.
     */
    private InAppFeature purchasingFeature = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before setupUI so any later tracking already sees the origin values.
        extractParameters(getIntent());
        setupUI();

        // Billing setup
        mHelper = new IabHelper(this, null);
        mHelper.enableDebugLogging(false);
        // Setup is asynchronous; the inventory query and price display follow from
        // onIabSetupFinished.
        mHelper.startSetup(this); // --> continues in onIabSetupFinished()

        // Raises the stored visit count that trackEvent later reports as "Num visits
        // InAppActivity".
        InternalStatsHelper.trackInAppActivityVisited(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        try {
            // The IABUtil from Google manages the result of the purchase
            if (mHelper == null || !mHelper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Timber.d("onActivityResult handled by IABUtil.");
            }
        } catch (Exception e) {
            // Handling the result failed: tell the user the purchase could not be completed
            Toast.makeText(this, R.string.inapp_error_purchasing, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing and nulling mHelper is what makes late billing callbacks skip their UI work.
        super.onDestroy();
        if (mHelper != null) {
            mHelper.dispose();
            mHelper = null;
        }
    }

    @Override
    protected String getScreenName() {
        return "InAppProductList";
    }

    /**
     * Setups the UI for the activity and the menu buttons
     */
    private void setupUI() {
        // The layout must contain every id looked up below; a missing buy_button or
        // purchased_label would make updateUI fail with a null reference.
        setContentView(R.layout.activity_inapp_product_list_helium_video_all_only);
        progressView = findViewById(R.id.frame_inapp_loading);

        buyButton = (Button) findViewById(R.id.buy_button);
        purchasedLabel = findViewById(R.id.purchased_label);

        ((TextView)findViewById(R.id.list_inapp_text_all_in_one_subtitle)).setText(getString(R.string.inapp_experiment_all_only_subtitle));
        findViewById(R.id.samples).setVisibility(View.VISIBLE);

        // Runs before any prices are known, so the button first shows its plain label without a
        // price.
        updateUI();
        updateProgressViewVisibility(true);

        // Set toolbar as the ActionBar
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Any failure while installing the toolbar is swallowed, leaving the screen without an
        // action bar and without the up button.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show the up button
        } catch (Throwable t) {
            // If setting the toolbar fails, proceed without ActionBar.
        }
    }

    /**
     * Extracts the parameters we're intested in from the intent
     *
     * @param intent the intent that started this activity
     */
    private void extractParameters(final Intent intent) {
        // Each extra is read only when present; a missing one leaves its field null, which
        // trackEvent reports as "Unknown".
        if (intent.getExtras() != null && intent.getExtras().containsKey(InAppProductListActivity.COMES_FROM_VIDEO_EFFECT_EXTRA)) {
            comesFromVideoEffect = (VideoEffect) intent.getSerializableExtra(InAppProductListActivity.COMES_FROM_VIDEO_EFFECT_EXTRA);
        }
        if (intent.getExtras() != null && intent.getExtras().containsKey(InAppProductListActivity.COMES_FROM_EXTRA)) {
            comesFromValue = intent.getStringExtra(InAppProductListActivity.COMES_FROM_EXTRA);
        }
    }

    /**
     * Show the buy or purchased button depending on the plan:
     * - Show buy button with price if the user hasn't bought the product yet
     *
     */
    final void updateUI() {
        // The purchased state is read from InAppManager's stored record for ALL, while the price
        // comes from the ALL_ONLY_INAPP entry. For a stored price "2.99" the button text becomes
        // the button label, a line break, then "(2.99)".
        if (InAppManager.isFeaturePurchased(this, InApp.ALL)) {
            //Show purchased label
            buyButton.setVisibility(View.GONE);
            purchasedLabel.setVisibility(View.VISIBLE);
        } else {
            //Show the buy button and price (if available)
            if (inAppFeaturePrice.containsKey(InApp.ALL_ONLY_INAPP)) {
                buyButton.setText(getString(R.string.inapp_experiment_all_only_button) + "\n(" + inAppFeaturePrice.get(InApp.ALL_ONLY_INAPP) + ")");
            } else {
                buyButton.setText(getString(R.string.inapp_experiment_all_only_button));
            }
            buyButton.setVisibility(View.VISIBLE);
            purchasedLabel.setVisibility(View.GONE);

        }
    }

    /**
     * Make the progress view (loading) visible or gone
     *
     * @param visible whether to make it visible or gone
     */
    final void updateProgressViewVisibility(final boolean visible) {
        // No-op once mHelper is null, so a callback that arrives after onDestroy does not touch
        // the views.
        if (mHelper != null) {
            progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows an alert dialog with the given message
     *
     * @param message the message body
     */
    private void showAlertDialog(String message) {
        // Skipped after onDestroy; building a dialog on a destroyed activity would fail.
        if (mHelper != null) {
            Timber.d("Showing alert dialog: " + message);
            final MaterialDialog alertDialog = new SafeMaterialDialog.Builder(this)
                    .content(message)
                    .contentGravity(GravityEnum.CENTER)
                    .contentColorRes(R.color.primary_app_color)
                    .positiveText(android.R.string.ok)
                    .positiveColor(R.color.primary_app_color)
                    .build();
            alertDialog.show();
        }
    }

    /**
     * Helper to track in-app events
     *
     * @param name    the name of the event, chosen from among a predetermined list
     * @param feature the feature the event is about
     */
    private void trackEvent(final String name, final InAppFeature feature) {
        // Same as the three-argument version with no billing error property.
        trackEvent(name, feature, null);
    }

    /**
     * Helper to track in-app events
     *
     * @param name         the name of the event, chosen from among a predetermined list
     * @param feature      the feature the event is about
     * @param billingError the error as a string, may be null
     */
    private void trackEvent(final String name, final InAppFeature feature, final String billingError) {
        // Only these three event names also go to the experiment logger, under its own names;
        // every name, including "Purchase failed", still goes to TrackingWrap below.
        if (name.equals("Buy button")) {
            SafeTaplytics.logEvent("Buy");
        } else if (name.equals("Purchase successful")) {
            SafeTaplytics.logEvent("Purchase Successful");
            // Sends a per-feature revenue weight looked up in InApp rather than the store price.
            SafeTaplytics.logEvent("Purchase_Revenue", InApp.getInAppFeatureRevenueWeight(feature));
        } else if (name.equals("Purchase cancelled")) {
            SafeTaplytics.logEvent("Purchase Canceled");
        }
        final Event.Builder builder = new Event.Builder();
        // feature must not be null here, since equals is called on it; for the daily surprise the
        // current surprise effect is attached, or "Unknown" when there is none.
        if (feature.equals(InApp.DAILY_SURPRISE)) {
            final VideoEffect currentSurprise = DailySurpriseEffectManager.getCurrentSurprise(this);
            builder.property("Surprise video subeffect", currentSurprise != null ? currentSurprise.getInternalName() : "Unknown");
        }
        // Added only when a billing error is given, as the failure path in onIabPurchaseFinished
        // does.
        if (billingError != null) {
            builder.property("Billing Error", billingError);
        }
        // Every event carries the same context properties: origin, origin effect, previous origin,
        // product id, install age, catalog variation and visit count.
        TrackingWrap.get().trackEvent(this, builder
                .name(name)
                .property("Comes from", "Inapp screen")
                .property("Comes from video subeffect", comesFromVideoEffect != null ? comesFromVideoEffect.getInternalName() : "Unknown")
                .property("Previous comes from", comesFromValue != null ? comesFromValue : "Unknown")
                .property("Feature", feature.getProductId())
                .property("Days since installed", String.valueOf(ApplicationVersionHelper.getDaysSinceInstalled(this)))
                .property("Catalog Variation", Experiment.IN_APP_CATALOG.getVariation().getVariationName())
                .property("Num visits InAppActivity", InternalStatsHelper.getNumInAppActivityVisits(this) + "")
                .build());
    }

    /**
     * This is the callback for the button click of individual products.
     *
     * @param view the button
     */
    public void startAllOnlyPurchaseFlow(View view) {
        // Checks run in order: already owned, then billing not ready, then purchase. An owned
        // product therefore gets the "already purchased" message even when billing never
        // initialized.
        if (InAppManager.isFeaturePurchased(this, InApp.ALL)) {
            //FOR SAFETY: the user has already purchased it but the UI wasn't updated for some reason:
            Timber.e(new IllegalStateException(), "Try to purchase an already purchased feature");
            showAlertDialog(getString(R.string.inapp_manager_error_already_purchased));
        } else if (mHelper == null || !mHelperInitialized) {
            Timber.e(new IllegalStateException(), "Error trying to start purchase, helper == null (" + (mHelper == null)
                    + ") initialized = " + mHelperInitialized);
            showAlertDialog(getString(R.string.inapp_manager_error_init));
        } else {
            // The buy tap is tracked before the fake or real flow is chosen, so both paths count
            // it.
            trackEvent("Buy button", InApp.ALL_ONLY_INAPP);
            // When the application asks for fake payments, a dialog unlocks the product locally
            // and no billing request is sent.
            if (((HeliumVideoChangerApplication) getApplication()).shouldInAppPaymentsBeFake()) {
                final MaterialDialog dialog = new SafeMaterialDialog.Builder(this)
                        .title(R.string.inapp_product_list)
                        .titleColorRes(R.color.primary_app_color_dark)
                        .content(R.string.inapp_dialog_text_unlock_free)
                        .positiveText(R.string.inapp_dialog_positive_unlock)
                        .positiveColor(R.color.primary_app_color_lighter)
                        .build();

                // Don't dismiss the MaterialDialog automatically
                dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Stores the purchase the same way a real purchase does, so updateUI then
                        // finds ALL owned and shows the purchased label.
                        InAppProductListActivity.savePurchase(InAppProductListActivityVariationAllOnly.this, InApp.ALL_ONLY_INAPP);
                        updateUI();
                        Toast.makeText(InAppProductListActivityVariationAllOnly.this, R.string.thanks_inapp_purchase, Toast.LENGTH_LONG).show();
                    }
                });

                dialog.show();
            } else {
                // Launch purchase flow for ALL
                purchasingFeature = InApp.ALL_ONLY_INAPP;
                try {
                    // launchPurchaseFlow may throw if another async operation is still in progress,
                    // so any pending one is ended first and errors are caught
                    if (mHelper != null) {
                        // Clears IabHelper's "async operation in progress" flag so a stuck earlier
                        // request does not block this launch.
                        mHelper.flagEndAsync();
                    }
                    // The result arrives through onActivityResult, which forwards it to the
                    // helper, and then lands in onIabPurchaseFinished.
                    mHelper.launchPurchaseFlow(this, purchasingFeature.getProductId(), 10001, this); // --> continues in onIabPurchaseFinished()
                } catch (Exception e) {
                    Timber.e(e, "Cannot purchase feature :( Billing error");
                    // A failed launch only logs and asks the user to retry; purchasingFeature
                    // stays set.
                    ToastHelper.buildToast(this, "Wait 2 seconds and try again please").show();
                }
            }
        }
    }

    /**
     * Consumes a consumable purchase so it can be bought again. It may run from a billing
     * callback, hence the posted UI update. The loading view it shows is hidden again in
     * onConsumeFinished.
     */
    public void startConsumeFlow(Purchase purchase) {
        if (mHelper == null || !mHelperInitialized) {
            Timber.e(new IllegalStateException(), "Error trying to consume purchase, helper == null (" + (mHelper == null)
                    + ") initialized = " + mHelperInitialized);
        } else {
            // View changes are posted to the UI thread because this method can run from a billing
            // callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //show loading view
                        updateProgressViewVisibility(true);
                    } catch (final Exception e) {
                        Timber.e(e, "Error updating UI before startConsumeFlow");
                    }
                }
            });
            try {
                // consumeAsync may throw if another async operation is still in progress,
                // so any pending one is ended first and errors are caught
                if (mHelper != null) {
                    mHelper.flagEndAsync();
                }
                // Continues in onConsumeFinished, which saves the daily surprise and refreshes the
                // UI.
                mHelper.consumeAsync(purchase, this);
            } catch (Exception e) {
                Timber.e(e, "Cannot consume feature :( Billing error");
                ToastHelper.buildToast(this, "Wait 2 seconds and try again please").show();
            }
        }
    }

    /**
     * Listener method that is called after the helper is initialized
     *
     * @param result the result of the initialization
     */
    @Override
    public void onIabSetupFinished(IabResult result) {
        // Have we been disposed of in the meantime? If so, quit.
        if (mHelper != null) {
            // On failure the flag stays false, so later buy taps show the init error instead of
            // launching a purchase.
            if (!result.isSuccess()) {
                Timber.e(new IllegalStateException(), "Error initializing billing, code: " + result.getResponse() + ", message " + result.getMessage());
                mHelperInitialized = false;
                updateProgressViewVisibility(false);
                showAlertDialog(getString(R.string.inapp_manager_error_init));
            } else {
                mHelperInitialized = true;
                // Every known feature is queried, not only the one sold here, so purchases made on
                // other catalog screens are also restored and priced.
                List<String> productIds = new ArrayList<String>();
                for (InAppFeature feature : InApp.ALL_FEATURES) {
                    productIds.add(feature.getProductId());
                }
                // true asks for product details as well, which is where the prices come from.
                mHelper.queryInventoryAsync(true, productIds, this); // --> continues in onQueryInventoryFinished()
            }
        }
    }

    /**
     * Listener called by <code>queryInventory</code> when the inventory response
     * has come back.
     *
     * @param result    result from the inventory operation.
     * @param inventory the actual inventory data.
     */
    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        // The loading view is hidden before the disposal check; updateProgressViewVisibility
        // itself does nothing once mHelper is null.
        updateProgressViewVisibility(false);

        // Have we been disposed of in the meantime? If so, quit.
        if (mHelper != null) {
            if (result.isFailure()) {
                Timber.e(new IllegalStateException(), "Inventory error, code: " + result.getResponse() + ", message " + result.getMessage());
                showAlertDialog(getString(R.string.inapp_manager_error_init));
            } else {
                // Each feature has its own try block, so an error on one product does not stop
                // prices and purchases of the others from being processed.
                for (InAppFeature feature : InApp.ALL_FEATURES) {
                    try {
                        // A product with no details or no price is logged and left out of the map,
                        // and its button then shows no price.
                        if (inventory.getSkuDetails(feature.getProductId()) != null && inventory.getSkuDetails(feature.getProductId()).getPrice() != null) {
                            inAppFeaturePrice.put(feature, inventory.getSkuDetails(feature.getProductId()).getPrice());
                        } else {
                            Timber.e(new IllegalStateException(), "Could not get the price for " + feature);
                        }
                        boolean hasPurchased = inventory.getPurchase(feature.getProductId()) != null;
                        Timber.d("User has purchased " + feature + "? " + (hasPurchased ? "YES" : "NO"));
                        // Owned consumables are consumed right away; any other owned feature is
                        // saved locally, which restores purchases made before or on another
                        // device.
                        if (hasPurchased) {
                            if (feature.isConsumable()) { // DAILY_SURPRISE
                                // Consume (fill with new one)
                                final Purchase purchase = inventory.getPurchase(feature.getProductId());
                                if (purchase != null) {
                                    startConsumeFlow(purchase);
                                }
                            } else {
                                InAppProductListActivity.savePurchase(this, feature);
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Error while processing inventory for: " + feature);
                    }
                }

                // Posted to the UI thread so the button reflects the prices and restored purchases
                // gathered above.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            updateUI();
                        } catch (final Exception e) {
                            Timber.e(e, "Error updating UI after onQueryInventoryFinished");
                        }
                    }
                });
            }
        }
    }

    /**
     * Called to notify that an in-app purchase has finished.
     */
    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        if (result.isFailure()) {
            final int responseCode = result.getResponse();
            // Per the code's own comment, response -1005 is a user cancellation; it is tracked and
            // may open a survey instead of an error dialog.
            if (responseCode == -1005) { // user cancelled
                Timber.d("User cancelled the purchase");
                trackEvent("Purchase cancelled", purchasingFeature);
                if (mHelper != null && purchasingFeature != null) {
                    // The survey is shown only while the activity is alive and a product was being
                    // purchased.
                    SurveyDialogHelper.showCancelPurchaseDialog(this, purchasingFeature, comesFromVideoEffect, comesFromValue);
                }
            } else {
                // Any other failure is tracked with its response code and shown to the user with
                // the billing message, or a generic text when the message is null.
                trackEvent("Purchase failed", purchasingFeature, "Error code: " + responseCode);
                Timber.e(new IllegalStateException(), "Billing error, code: " + result.getResponse() + ", message " + result.getMessage());
                showAlertDialog(getString(R.string.inapp_manager_error_request) + " " +
                        (result.getMessage() != null ? result.getMessage() : getString(R.string.inapp_manager_error_request_unknown_message)));
            }
        } else {
            // On success the product is found from the purchase's SKU rather than
            // purchasingFeature, so whatever product was actually bought is the one recorded.
            final InAppFeature inAppFeatureByProductId = InAppManager.getInAppFeatureByProductId(InApp.ALL_FEATURES, purchase.getSku());
            Timber.d("Purchase finished, feature: " + inAppFeatureByProductId + ", purchase: " + purchase + ", result: " + result);

            trackEvent("Purchase successful", inAppFeatureByProductId);
            // Marks in stored stats that the user has bought at least one in-app feature.
            InternalStatsHelper.setBuyAnyInAppFeature(this, true);

            // Consumables follow the consume flow, and their reward is saved in onConsumeFinished;
            // all other features are saved immediately.
            if (inAppFeatureByProductId.isConsumable()) { // DAILY_SURPRISE
                // Consume (fill with new one)
                startConsumeFlow(purchase);
            } else {
                InAppProductListActivity.savePurchase(this, inAppFeatureByProductId);
            }
            if (mHelper != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The thank-you toast appears only for the no-ads and all-features
                            // products; other products just refresh the UI.
                            if (InApp.NO_ADS.equals(inAppFeatureByProductId)
                                    || InApp.ALL.equals(inAppFeatureByProductId)
                                    || InApp.ALL_ONLY_INAPP.equals(inAppFeatureByProductId)) {
                                Toast.makeText(InAppProductListActivityVariationAllOnly.this, R.string.toast_after_purchase, Toast.LENGTH_LONG).show();
                            }
                            updateUI();
                        } catch (final Exception e) {
                            Timber.e(e, "Error updating UI after onIabPurchaseFinished");
                        }
                    }
                });
            }
        }
    }

    /**
     * Called to notify that a consumption has finished.
     */
    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        // Only a successful consumption grants the reward. The daily surprise is the only
        // consumable handled; any other consumable is just logged.
        if (result.isSuccess()) {
            InAppFeature inAppFeatureByProductId = InAppManager.getInAppFeatureByProductId(InApp.ALL_FEATURES, purchase.getSku());
            Timber.d("Consumption finished, feature: " + inAppFeatureByProductId + ", purchase: " + purchase + ", result: " + result);
            if (inAppFeatureByProductId.equals(InApp.DAILY_SURPRISE)) {
                DailySurpriseEffectManager.saveCurrentSurprise(this);
            } else {
                Timber.e(new IllegalStateException(), "Wow! user purchased a consumable item that it's not DAILY_SURPRISE");
            }
        } else {
            Timber.e(new IllegalStateException(), "Consume error, code: " + result.getResponse() + ", message " + result.getMessage());
            // A failed consumption shows the billing message, or a generic text when none is
            // given.
            showAlertDialog(getString(R.string.inapp_manager_error_request) + " " +
                    (result.getMessage() != null ? result.getMessage() : getString(R.string.inapp_manager_error_request_unknown_message)));
        }
        // Runs after both success and failure so the loading view shown by startConsumeFlow is
        // always hidden while the activity is alive.
        if (mHelper != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        updateUI();
                        updateProgressViewVisibility(false);
                    } catch (final Exception e) {
                        Timber.e(e, "Error updating UI after onConsumeFinished");
                    }
                }
            });
        }
    }
}
