/*
 * Shows the in-app product list and runs Google Play billing through IabHelper, with this activity
 * acting as the listener for all four of its callbacks. onCreate reads the intent extras, builds
 * the filtered group list, binds the list adapter to that list and a shared price map, and then
 * starts helper setup. A successful setup queries inventory for every feature SKU; the inventory
 * callback fills in prices, consumes owned consumables and saves owned non-consumables. Row taps
 * reach makePurchase, which either opens the free-unlock screen or starts a fake or real purchase;
 * consumable purchases then pass through startConsumeFlow to onConsumeFinished. A null mHelper
 * marks the activity as destroyed, and the callbacks check it before touching dialogs or views.
 */
package com.daltetro.heliumvideochanger.ui.inapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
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
import com.daltetro.heliumvideochanger.config.VideoEffectGroupProvider;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.surprise.DailySurpriseEffectManager;
import com.daltetro.heliumvideochanger.ui.dialog.SurveyDialogHelper;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.IabHelper;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.IabResult;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.Inventory;
import com.daltetro.heliumvideochanger.ui.inapp.google.util.Purchase;
import com.daltetro.heliumvideochanger.util.InternalStatsHelper;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Every billing result for setup, inventory, purchase and consume arrives on this instance, so the
 * callbacks share its fields rather than receiving state.
 */
public class InAppProductListActivity extends GaTrackedActionBarActivity implements IabHelper
        .OnConsumeFinishedListener, IabHelper.OnIabPurchaseFinishedListener, IabHelper
        .OnIabSetupFinishedListener, IabHelper.QueryInventoryFinishedListener {
    /**
     * Intent extra keys written by getIntent and read back by extractParameters; the values only
     * feed tracking properties and the cancel survey.
     */
    public static final String COMES_FROM_EXTRA = "InappProduct:comesFrom";
    public static final String COMES_FROM_VIDEO_EFFECT_EXTRA = "InappProduct:videoEffect";

    /**
     * Request code passed to launchPurchaseFlow; onActivityResult hands results to mHelper so it
     * can pick out the purchase result.
     */
    public static final int PURCHASE_REQUEST = 10001;

    /**
     * Stays null until onCreate creates it and becomes null again in onDestroy; guards throughout
     * use that null as the "destroyed" signal.
     */
    private IabHelper mHelper;
    /**
     * Set only by onIabSetupFinished. Purchases and consumes are refused with an error until it is
     * true.
     */
    private boolean mHelperInitialized = false;

    /**
     * Both fields stay null when the extra is absent, and trackEvent reports "Unknown" for them.
     */
    private VideoEffect comesFromVideoEffect;
    private String comesFromValue;

    /**
     * Price strings per feature, filled only by onQueryInventoryFinished. The map object is handed
     * to the adapter in setupUI and afterwards only filled in place, never replaced.
     */
    private HashMap<InAppFeature, String> inAppFeaturePrice = new HashMap<>();
    InAppProductListAdapter adapter;

    private List<VideoEffectGroup> videoEffectGroups;
    private View progressView;

    /**
     * Feature of the real billing flow in progress, assigned just before launchPurchaseFlow. It is
     * read only on the cancel and failure paths, because success resolves the feature from the
     * purchase SKU. It is null until the first real purchase starts.
     */
    private InAppFeature purchasingFeature = null;

    public static Intent getIntent(Context context, String comesFrom) {
        return getIntent(context, comesFrom, null);
    }

    /**
     * Picks the activity class from the IN_APP_CATALOG variation and falls back to this class.
     * Null arguments add no extra, so extractParameters leaves the matching field null.
     */
    public static Intent getIntent(Context context, String comesFrom, VideoEffect videoEffect) {
        Intent intent;
        switch (Experiment.IN_APP_CATALOG.getVariation()) {
            case ALL_ONLY_INAPP:
                intent = new Intent(context, InAppProductListActivityVariationAllOnly.class);
                break;
            case GROUPED_EFFECTS:
                intent = new Intent(context, InAppProductListActivityVariationGroupedEffects.class);
                break;
            default:
                intent = new Intent(context, InAppProductListActivity.class);
                break;
        }
        if (comesFrom != null) {
            intent.putExtra(COMES_FROM_EXTRA, comesFrom);
        }
        if (videoEffect != null) {
            intent.putExtra(COMES_FROM_VIDEO_EFFECT_EXTRA, videoEffect);
        }
        return intent;
    }

    /**
     * Records a feature locally. ALL_ONLY_INAPP is stored as ALL. ALL_EFFECTS expands into one
     * purchase per visible group that has an in-app feature, skipping DAILY_SURPRISE; for example,
     * three such groups including DAILY_SURPRISE save two purchases. Any other feature is saved as
     * is.
     */
    protected static void savePurchase(Context context, InAppFeature feature) {
        if (feature.equals(Constants.InApp.ALL_ONLY_INAPP)) {
            InAppManager.savePurchase(context, Constants.InApp.ALL);
        } else if (feature.equals(Constants.InApp.ALL_EFFECTS)) {
            for (VideoEffectGroup videoEffectGroup : VideoEffectGroupProvider.getVisibleVideoGroups()) {
                if (!videoEffectGroup.equals(VideoEffectGroup.DAILY_SURPRISE) &&
                        videoEffectGroup.hasAnyInAppFeature()) {
                    InAppManager.savePurchase(context, videoEffectGroup.getInAppFeature());
                }
            }
        } else {
            InAppManager.savePurchase(context, feature);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read first because trackEvent relies on them later. The group list must be
        // filtered before setupUI, since the adapter is built over it.
        extractParameters(this.getIntent());
        // A new ArrayList is built so the removals in filterOutVideoEffectGroups do not alter the
        // list the provider returned.
        videoEffectGroups = new ArrayList<>(VideoEffectGroupProvider.getVisibleVideoGroups());
        filterOutVideoEffectGroups(videoEffectGroups);

        setupUI();

        // Initialize the IABUtil helper
        mHelper = new IabHelper(this, null);
        mHelper.enableDebugLogging(false);
        // The setup result is delivered to onIabSetupFinished, which continues the chain into the
        // inventory query.
        mHelper.startSetup(this);

        InternalStatsHelper.trackInAppActivityVisited(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The helper gets the first chance at the result; if it is gone or does not claim the
            // request, the result falls through to super. Any exception while handling it shows an
            // error toast instead of propagating.
            if (mHelper == null || !mHelper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Timber.d("onActivityResult handled by IABUtil.");
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.inapp_error_purchasing, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHelper != null) {
            // dispose comes before nulling, and the null is what later callbacks test in order to
            // skip UI work.
            mHelper.dispose();
            mHelper = null;
        }
    }

    @Override
    protected String getScreenName() {
        return "InAppProductList";
    }

    private void setupUI() {
        setContentView(R.layout.activity_inapp_product_list_helium_video);
        progressView = findViewById(R.id.frame_inapp_loading);
        updateProgressViewVisibility(true);

        // Set up the action bar.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Toolbar setup is wrapped in a catch of Throwable, so a failure leaves the screen without
        // an up button instead of crashing.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Throwable t) {
            //Not crash in case is not compatible
        }

        // The adapter gets the filtered groups, the shared price map and the application's
        // extra-features value.
        adapter = new InAppProductListAdapter(this, videoEffectGroups, inAppFeaturePrice,
                ((HeliumVideoChangerApplication) getApplication()).getInAppExtraFeatures());
        ((ListView)findViewById(R.id.inapp_product_list)).setAdapter(adapter);
    }

    private void extractParameters(Intent intent) {
        // Each key is read only when extras exist and contain it; otherwise the field keeps its
        // null default.
        if (intent.getExtras() != null
                && intent.getExtras().containsKey(COMES_FROM_VIDEO_EFFECT_EXTRA)) {
            comesFromVideoEffect = (VideoEffect) intent.getSerializableExtra(COMES_FROM_VIDEO_EFFECT_EXTRA);
        }
        if (intent.getExtras() != null
                && intent.getExtras().containsKey(COMES_FROM_EXTRA)) {
            comesFromValue = intent.getStringExtra(COMES_FROM_EXTRA);
        }

    }

    /**
     * Removes NOOPERATION, and moves DAILY_SURPRISE to the top only while a current surprise
     * exists. For example, [A, DAILY_SURPRISE, B] becomes [DAILY_SURPRISE, A, B] with a surprise
     * and [A, B] without one.
     */
    private void filterOutVideoEffectGroups(List<VideoEffectGroup> videoEffectGroups) {
        videoEffectGroups.remove(VideoEffectGroup.NOOPERATION);
        if (videoEffectGroups.contains(VideoEffectGroup.DAILY_SURPRISE)) {
            videoEffectGroups.remove(VideoEffectGroup.DAILY_SURPRISE);
            if (DailySurpriseEffectManager.getCurrentSurprise(this) != null) {
                videoEffectGroups.add(0, VideoEffectGroup.DAILY_SURPRISE);
            }
        }
    }

    /**
     * UI helper to set Progress View visibility
     */
    final void updateProgressViewVisibility(boolean visible) {
        // Does nothing once mHelper is null, so callbacks arriving after onDestroy leave the view
        // alone.
        if (mHelper != null) {
            progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * MaterialDialog "alert" helper
     */
    private void showAlertDialog(String errorMessage) {
        // Skipped once mHelper is null, so no dialog is built for a destroyed activity.
        if (mHelper != null) {
            Timber.d("Showing alert dialog: " + errorMessage);

            MaterialDialog alert = new SafeMaterialDialog.Builder(this)
                    .content(errorMessage)
                    .contentGravity(GravityEnum.CENTER)
                    .contentColorRes(R.color.primary_app_color)
                    .positiveText(android.R.string.ok)
                    .positiveColor(R.color.primary_app_color)
                    .build();
            alert.show();

        }
    }

    private void trackEvent(String trackEventName, InAppFeature feature) {
        trackEvent(trackEventName, feature, null);
    }

    /**
     * Three event names are also sent to Taplytics under different spellings, and a successful
     * purchase additionally logs the feature's revenue weight. The shared event then always
     * carries origin, feature, install-age, catalog-variation and visit-count properties. The
     * surprise property is added only for DAILY_SURPRISE and the error property only when error is
     * non-null. feature is dereferenced, so it must not be null.
     */
    private void trackEvent(String trackEventName, InAppFeature feature, String error) {
        if (trackEventName.equals("Buy button")) {
            SafeTaplytics.logEvent("Buy");
        } else if (trackEventName.equals("Purchase successful")) {
            SafeTaplytics.logEvent("Purchase Successful");
            SafeTaplytics.logEvent("Purchase_Revenue",
                    Constants.InApp.getInAppFeatureRevenueWeight(feature));
        } else if (trackEventName.equals("Purchase cancelled")) {
            SafeTaplytics.logEvent("Purchase Canceled");
        }

        Event.Builder eventBuilder = new Event.Builder();

        // Check if unlocking surprise
        if (feature.equals(Constants.InApp.DAILY_SURPRISE)) {
            VideoEffect currentSurprise = DailySurpriseEffectManager.getCurrentSurprise(this);
            eventBuilder.property("Surprise video subeffect", currentSurprise != null ?
                    currentSurprise.getInternalName() :
                    "Unknown");
        }

        if (error!=null) {
            eventBuilder.property("Billing Error", error);
        }

        TrackingWrap.get().trackEvent(this, eventBuilder
                .name(trackEventName)
                .property("Comes from", "Inapp screen")
                .property("Comes from video subeffect", comesFromVideoEffect != null ?
                        comesFromVideoEffect.getInternalName() :
                        "Unknown")
                .property("Previous comes from", comesFromValue != null ?
                        comesFromValue : "Unknown")
                .property("Feature", feature.getProductId())
                .property("Days since installed", String.valueOf(ApplicationVersionHelper.getDaysSinceInstalled(this)))
                .property("Catalog Variation", Experiment.IN_APP_CATALOG.getVariation().getVariationName())
                .property("Num visits InAppActivity", "" + InternalStatsHelper.getNumInAppActivityVisits(this))
                .build()
        );
    }

    /**
     * The part of a shop row that the user tapped.
     */
    public enum BuyNowButton {
        /**
         * UNLOCK_FREE leads to the free-unlock screen; PURCHASE and FULL_ROW both start the
         * purchase flow.
         */
        PURCHASE, FULL_ROW, UNLOCK_FREE
    }

    public void makePurchase(BuyNowButton buyNowButton) {
        // A tap that carries no group is treated as the daily surprise row.
        makePurchase(Constants.InApp.DAILY_SURPRISE, buyNowButton);
    }

    public void makePurchase(VideoEffectGroup videoEffectGroup, BuyNowButton buyNowButton) {
        makePurchase(videoEffectGroup.getInAppFeature(), buyNowButton);
    }

    public void makePurchase(InAppFeature inAppFeature, BuyNowButton buyNowButton) {
        // Only UNLOCK_FREE bypasses billing; every other button goes through startPurchaseFlow and
        // its checks.
        if (buyNowButton.equals(BuyNowButton.UNLOCK_FREE)) {
            startUnlockFree(inAppFeature);
        } else {
            startPurchaseFlow(inAppFeature);
        }
    }

    public void startUnlockFree(InAppFeature inAppFeature) {
        trackEvent("Open unlock free", inAppFeature);
        // Only the tracking event and the screen launch happen here; no billing state changes.
        startActivity(UnlockFreeActivity.getIntent(this, inAppFeature));
    }

    public void startPurchaseFlow(final InAppFeature purchasingFeature) {
        // Checks run in order: a null feature is only logged, an owned feature gets an alert, and
        // an unready helper gets an init alert. Only then is "Buy button" tracked and a purchase
        // started.
        if (purchasingFeature == null) {
            Timber.e(new IllegalStateException(), "We are trying to purchase a feature which is null WTF");
        } else if (InAppManager.isFeaturePurchased(this, purchasingFeature)) {
            Timber.e(new IllegalStateException(), "Try to purchase an already purchased feature");
            showAlertDialog(getString(R.string.inapp_manager_error_already_purchased));
        } else if (mHelper == null || !mHelperInitialized) {
            Timber.e(new IllegalStateException(), "Error trying to start purchase, helper == null ("
                    + (mHelper == null) + ") initialized = " + mHelperInitialized);
            showAlertDialog(getString(R.string.inapp_manager_error_init));
        } else {
            trackEvent("Buy button", purchasingFeature);

            // With fake payments, a dialog unlocks the feature locally without any billing call.
            // DAILY_SURPRISE saves the current surprise, which is the same unlock
            // onConsumeFinished performs in the real flow.
            if (((HeliumVideoChangerApplication) getApplication()).shouldInAppPaymentsBeFake()) {
                final MaterialDialog dialog = new SafeMaterialDialog.Builder(this)
                        .title(R.string.inapp_product_list)
                        .titleColorRes(R.color.primary_app_color_dark)
                        .content(R.string.inapp_dialog_text_unlock_free)
                        .positiveText(R.string.inapp_dialog_positive_unlock)
                        .positiveColor(R.color.primary_app_color_lighter)
                        .build();
                dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (purchasingFeature.equals(Constants.InApp.DAILY_SURPRISE)) {
                            DailySurpriseEffectManager.saveCurrentSurprise(InAppProductListActivity.this);
                        } else {
                            savePurchase(InAppProductListActivity.this, purchasingFeature);
                        }
                        adapter.notifyDataSetChanged();
                        Toast.makeText(InAppProductListActivity.this, R.string.thanks_inapp_purchase, Toast.LENGTH_LONG).show();
                    }
                });
                dialog.show();

            } else {
                // The parameter shadows the field, so this assignment is what lets
                // onIabPurchaseFinished know the feature on cancel or failure.
                this.purchasingFeature = purchasingFeature;
                try {
                    if (mHelper != null) {
                        // Clears the helper's record of a pending async operation, so a leftover
                        // one does not block the new launch.
                        mHelper.flagEndAsync();
                    }
                    mHelper.launchPurchaseFlow(this, purchasingFeature.getProductId(), PURCHASE_REQUEST, this);
                } catch (Exception e) {
                    Timber.e(e, "Cannot purchase feature :( Billing error");
                    ToastHelper.buildToast(this, "Wait 2 seconds and try again please").show();

                }
            }
        }
    }

    /**
     * Called from the inventory and purchase callbacks. The progress view is shown through
     * runOnUiThread and is hidden again in onConsumeFinished, which receives the consumeAsync
     * result.
     */
    public void startConsumeFlow(Purchase purchase) {
        if (mHelper == null || !mHelperInitialized) {
            Timber.e(new IllegalStateException(), "Error trying to consume purchase, helper == null ("
                    + (mHelper == null) + ") initialized = " + mHelperInitialized);

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        updateProgressViewVisibility(true);
                    } catch (Exception e) {
                        Timber.e(e, "Error updating UI before startConsumeFlow");
                    }
                }
            });
            try {
                if (mHelper != null) {
                    mHelper.flagEndAsync();
                }
                mHelper.consumeAsync(purchase, this);
            } catch (Exception e) {
                Timber.e(e, "Cannot consume feature :( Billing error");
                ToastHelper.buildToast(this, "Wait 2 seconds and try again please").show();
            }
        }
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        // Results arriving after onDestroy are dropped.
        if (mHelper == null) return;

        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            Timber.e(new IllegalStateException(),
                    "Error initializing billing, code: " + result.getResponse() + ", message " + result.getMessage());
            // Leaving the flag false makes later purchase attempts show the init error instead of
            // calling the helper.
            mHelperInitialized = false;
            updateProgressViewVisibility(false);
            showAlertDialog(getString(R.string.inapp_manager_error_init));

        } else {
            mHelperInitialized = true;

            // IAB is fully set up. Now, let's get an inventory of stuff we own.
            List<String> skus = new ArrayList<>();
            // One SKU per feature in ALL_FEATURES. The true flag together with the list asks for
            // item details, which is where prices come from later.
            for (InAppFeature inAppFeature : Constants.InApp.ALL_FEATURES) {
                skus.add(inAppFeature.getProductId());
            }

            mHelper.queryInventoryAsync(true, skus, this);
        }
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
        // Hidden before the destroyed check, which is safe because updateProgressViewVisibility
        // tests mHelper itself.
        updateProgressViewVisibility(false);

        if (mHelper == null) return;

        if (result.isFailure()) {
            Timber.e(new IllegalStateException(),
                    "Inventory error, code: " + result.getResponse() + ", message " + result.getMessage());
            showAlertDialog(getString(R.string.inapp_manager_error_init));
            return;
        }

        // Update all the feature prices
        for (InAppFeature inAppFeature : Constants.InApp.ALL_FEATURES) {
            // Each feature has its own try, so a bad entry is logged and the remaining features
            // are still priced and checked.
            try {
                if (inv.getSkuDetails(inAppFeature.getProductId()) != null &&
                        inv.getSkuDetails(inAppFeature.getProductId()).getPrice() != null) {
                    inAppFeaturePrice.put(inAppFeature, inv.getSkuDetails(inAppFeature.getProductId()).getPrice());
                } else {
                    Timber.e(new IllegalStateException(), "Could not get the price for " + inAppFeature);
                }
                // Check if the feature is already purchased and save it
                boolean isFeaturePurchase = inv.getPurchase(inAppFeature.getProductId()) != null;
                Timber.d("User has purchased " + inAppFeature + "? " + (isFeaturePurchase ? "YES" : "NO"));
                if (isFeaturePurchase) {

                    // Owned consumables are consumed so the unlock happens in onConsumeFinished.
                    // Owned non-consumables are saved through savePurchase, so ALL_ONLY_INAPP and
                    // ALL_EFFECTS expand as usual.
                    if (inAppFeature.isConsumable()) {

                        Purchase purchase = inv.getPurchase(inAppFeature.getProductId());
                        if (purchase != null) {
                            startConsumeFlow(purchase);
                        }

                    } else {
                        savePurchase(this, inAppFeature);
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "Error while processing inventory for: " + inAppFeature);
            }
        }

        // Refreshes on the UI thread so the rows pick up the new prices and owned states.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Timber.e(e, "Error updating UI after onQueryInventoryFinished");
                }
            }
        });

    }

    @Override
    public void onIabPurchaseFinished(final IabResult result, final Purchase purchase) {

        if (result.isFailure()) {
            int errorCode = result.getResponse();
            if (errorCode == -1005) {
                //-1005 is the cod for user canceled purchase, not an error!
                Timber.d("User cancelled the purchase");

                trackEvent("Purchase cancelled", purchasingFeature);
                // The cancel survey is shown only while the activity is alive and a feature is
                // known.
                if (mHelper != null && purchasingFeature != null) {
                    SurveyDialogHelper.showCancelPurchaseDialog(this, purchasingFeature, comesFromVideoEffect, comesFromValue);
                }
            } else {
                // Handle failed purchase
                trackEvent("Purchase failed", purchasingFeature, "Error code: " + errorCode);
                Timber.e(new IllegalStateException(),
                        "Billing error, code: " + result.getResponse() + ", message " + result.getMessage());
                // The helper's message is shown when present, otherwise a generic unknown-error
                // text.
                showAlertDialog(getString(R.string.inapp_manager_error_request) + " " + (result.getMessage() != null ?
                        result.getMessage() :
                        getString(R.string.inapp_manager_error_request_unknown_message)));

            }

        } else {
            // The feature comes from the purchase SKU, not from purchasingFeature, so the saved
            // item matches what billing actually reports.
            final InAppFeature inAppFeatureByProductId = InAppManager.getInAppFeatureByProductId(Constants.InApp.ALL_FEATURES, purchase.getSku());
            Timber.d("Purchase finished, feature: " + inAppFeatureByProductId + ", purchase: " + purchase + ", result: " + result);
            trackEvent("Purchase successful", inAppFeatureByProductId);
            InternalStatsHelper.setBuyAnyInAppFeature(this,true);
            // A consumable is unlocked only after consumption succeeds; other features are saved
            // right away.
            if (inAppFeatureByProductId.isConsumable()) {
                startConsumeFlow(purchase);
            } else {
                savePurchase(this, inAppFeatureByProductId);
            }

            if (mHelper != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // NO_ADS and ALL get an extra long toast before the list refreshes.
                            if (Constants.InApp.NO_ADS.equals(inAppFeatureByProductId) || Constants.InApp.ALL.equals(inAppFeatureByProductId)) {
                                Toast.makeText(InAppProductListActivity.this, R.string.toast_after_purchase, Toast.LENGTH_LONG).show();
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Timber.e(e, "Error updating UI after onIabPurchaseFinished");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        if (result.isSuccess()) {
            final InAppFeature inAppFeatureByProductId = InAppManager.getInAppFeatureByProductId(Constants.InApp.ALL_FEATURES, purchase.getSku());
            Timber.d("Consumption finished, feature: " + inAppFeatureByProductId + ", purchase: " + purchase + ", result: " + result);
            // DAILY_SURPRISE is the only expected consumable; any other consumable is logged and
            // nothing is unlocked.
            if (inAppFeatureByProductId.equals(Constants.InApp.DAILY_SURPRISE)) {
                DailySurpriseEffectManager.saveCurrentSurprise(this);
            } else {
                Timber.e(new IllegalStateException(), "Wow! user purchased a consumable item that it's not DAILY_SURPRISE");
            }
        } else {
            Timber.e(new IllegalStateException(),
                    "Consume error, code: " + result.getResponse() + ", message " + result.getMessage());
            // A failed consume leaves the surprise locked and shows the helper's message or the
            // unknown-error text.
            showAlertDialog(getString(R.string.inapp_manager_error_request) + " " + (result.getMessage() != null ?
                    result.getMessage() :
                    getString(R.string.inapp_manager_error_request_unknown_message)));
        }

        // Refreshes the rows and hides the progress view that startConsumeFlow showed, on either
        // outcome, unless the activity is destroyed.
        if (mHelper != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        adapter.notifyDataSetChanged();
                        updateProgressViewVisibility(false);
                    } catch (Exception e) {
                        Timber.e(e, "Error updating UI after onConsumeFinished");
                    }
                }
            });
        }
    }

}
