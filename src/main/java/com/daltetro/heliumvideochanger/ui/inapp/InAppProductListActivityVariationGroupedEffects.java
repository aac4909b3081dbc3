/*
 * Shows an in-app purchase catalog with three offers (everything, today's daily surprise effect,
 * and all effects), loads their prices from Google Play billing and marks which ones are already
 * owned. onCreate reads the launch extras, builds the views and starts IabHelper setup.
 * onIabSetupFinished then queries the inventory, and that callback stores prices, saves owned
 * non-consumable features, consumes owned consumable ones and redraws the screen through updateUI.
 * Buy taps go through startPurchaseFlow, whose billing result comes back through onActivityResult
 * into onIabPurchaseFinished. mHelper and mHelperInitialized are shared gates: purchases and
 * consumption run only after setup succeeded and before onDestroy releases the helper.
 */
package com.daltetro.heliumvideochanger.ui.inapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.daltetro.heliumvideocore.inapp.InAppHelper;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as its own listener for all four IabHelper callbacks, so setup, inventory, purchase and
 * consume results all report back to this same instance and its fields.
 */
public class InAppProductListActivityVariationGroupedEffects extends GaTrackedActionBarActivity implements
        IabHelper.OnConsumeFinishedListener, IabHelper.OnIabPurchaseFinishedListener,
        IabHelper.OnIabSetupFinishedListener, IabHelper.QueryInventoryFinishedListener {

    /**
     * Initial purchase request, from which we'll be redirected back to
     * {@link #onActivityResult(int, int, android.content.Intent)}.
     */
    private static final int PURCHASE_REQUEST_CODE = 10001;
    /**
     * A serialized value with a {@link VideoEffect} whose value will be available in a ready-to-edit state as soon as the
     * purchase finishes.
     */
    private static final String EXTRA_VIDEO_EFFECT = "InappProduct:videoEffect";
    /**
     * A simple string value describing the place the inapp screen is coming from.
     */
    private static final String EXTRA_COMES_FROM = "InappProduct:comesFrom";

    /**
     * The helper object that communicates with Google's billing service.
     */
    private IabHelper mHelper;

    /**
     * Set to true only when onIabSetupFinished reports success. startPurchaseFlow and
     * startConsumeFlow refuse to run while it is false, so a buy tap before setup completes gets
     * the init error dialog instead of a billing flow.
     */
    private boolean mHelperInitialized = false;

    /**
     * Here we save the price of every in-app feature that we retrieve from the Google Play Server.
     */
    private HashMap<InAppFeature, String> inAppFeaturePrice = new HashMap<InAppFeature, String>();

    /**
     * Loading overlay shown from setupUI until the inventory query returns, and shown again while
     * a consumption runs.
     */
    private View progressView;

    /**
     * Each offer has a container layout, a buy button that shows the price, and a purchased
     * button; updateUI shows exactly one button of each pair.
     */
    private View layoutAll;
    private Button buyAllButton;
    private Button purchasedAllButton;

    private View layoutSurprise;
    private Button buySurpriseButton;
    private Button purchasedSurpriseButton;

    private View layoutEffects;
    private Button buyEffectsButton;
    private Button purchasedEffectsButton;

    /**
     * Feature of the last real billing flow launched. onIabPurchaseFinished reads it only on
     * failure, for tracking and the cancel survey, because on success the feature is recovered
     * from the purchase SKU. It stays null until the first real launch and is not reset
     * afterwards.
     */
    private InAppFeature purchasingFeature = null;

    /**
     * The video effect that we are editing already in the video editor, and whose
     * effect we want to unlock through this in-app purchase screen.
     *
     * It may be null.
     */
    private VideoEffect comesFromVideoEffect;

    /**
     * A simple string value describing the place the inapp screen is coming from.
     *
     * It may be null.
     */
    private String comesFromValue;

    /**
     * Listener for the all-in-one offer, attached to both its button and its container. Instead of
     * starting the purchase directly, it first lists the benefits in a dialog, and only that
     * dialog's positive button starts the flow.
     */
    private View.OnClickListener buyAllListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {

            // While the purchased state is showing, a tap only repeats the after-purchase toast
            // and no dialog is offered.
            if (purchasedAllButton.getVisibility() == View.VISIBLE) {
                Toast.makeText(InAppProductListActivityVariationGroupedEffects.this,
                        R.string.toast_after_purchase, Toast.LENGTH_LONG).show();
                return;
            }

            // The dialog body is a heading followed by three lines, each prefixed with " - ":
            // effects, the daily surprise and no ads.
            StringBuilder stringBuilder = new StringBuilder(getString(R.string.inapp_product_after_purchase_benefits));
            stringBuilder.append("\n");
            stringBuilder.append(" - ");
            stringBuilder.append(getString(R.string.inapp_product_after_purchase_benefit_effects));
            stringBuilder.append("\n");
            stringBuilder.append(" - ");
            stringBuilder.append(getString(R.string.inapp_product_after_purchase_all_benefit_surprise));
            stringBuilder.append("\n");
            stringBuilder.append(" - ");
            stringBuilder.append(getString(R.string.inapp_product_after_purchase_benefit_noads));
            final MaterialDialog dialog = new SafeMaterialDialog.Builder(InAppProductListActivityVariationGroupedEffects.this)
                    .title(R.string.inapp_product_list)
                    .titleColorRes(R.color.primary_app_color_dark)
                    .content(stringBuilder.toString())
                    .positiveText(R.string.inapp_product_after_purchase_continue)
                    .positiveColor(R.color.primary_app_color_lighter)
                    .build();

            // Custom positive button listener: dismiss the dialog and start the purchase
            dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the flow starts, so it is not left showing
                    // under the fake-payment dialog or the billing screen that startPurchaseFlow
                    // may open.
                    dialog.dismiss();
                    startPurchaseFlow(Constants.InApp.ALL);
                }
            });

            dialog.show();
        }
    };

    /**
     * Unlike the all-in-one offer, the surprise and effects offers start the purchase immediately,
     * with no confirmation dialog.
     */
    private View.OnClickListener buySurpriseListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            startPurchaseFlow(Constants.InApp.DAILY_SURPRISE);
        }
    };

    private View.OnClickListener buyEffectsListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            startPurchaseFlow(Constants.InApp.ALL_EFFECTS);
        }
    };

    /**
     * The order matters: setupUI must bind the views before startSetup, because the setup and
     * inventory callbacks call updateProgressViewVisibility and updateUI on them. The extras are
     * read first so that every tracked event already has its origin properties.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        extractParameters(getIntent());

        setupUI();

        // The helper is created only after setupUI, so any callback it triggers finds the progress
        // view and buttons already bound.
        mHelper = new IabHelper(this, null);

        // Disable debug logging
        mHelper.enableDebugLogging(false);

        // Start set up
        mHelper.startSetup(this);

        // Counts this visit; the running total is later sent as the "Num visits InAppActivity"
        // property of every tracked event.
        InternalStatsHelper.trackInAppActivityVisited(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        try {
            // The helper takes results belonging to its own purchase request. Other results go to
            // the superclass, as do all results once onDestroy has nulled the helper. Any
            // exception while handling a result becomes a purchase error toast.
            if (mHelper != null && mHelper.handleActivityResult(requestCode, resultCode, data)) {
                Timber.d("onActivityResult handled by IABUtil.");
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.inapp_error_purchasing, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Release the billing helper
        if (mHelper != null) {
            // Disposing and nulling the helper is what makes late billing callbacks harmless:
            // updateProgressViewVisibility, showAlertDialog and the UI refresh blocks all check
            // mHelper for null first.
            mHelper.dispose();
            mHelper = null;
        }
    }

    @Override
    protected String getScreenName() {
        // Screen name reported by the tracked base activity.
        return "InAppProductList";
    }

    private void setupUI() {
        // The surprise and effects rows use the same item layout, so the same view ids are looked
        // up inside each container. In both rows the free-unlock button is hidden.
        setContentView(R.layout.activity_inapp_product_list_helium_video_grouped_effects);

        progressView = findViewById(R.id.frame_inapp_loading);

        // Layout and button for buying the application
        layoutAll = findViewById(R.id.layout_all_in_one);
        buyAllButton = (Button) layoutAll.findViewById(R.id.list_inapp_btn_all_in_one);
        buyAllButton.setOnClickListener(buyAllListener);
        purchasedAllButton = (Button) layoutAll.findViewById(R.id.list_inapp_textview_free);
        purchasedAllButton.setText(getString(R.string.inapp_product_purchased));

        ((TextView) layoutAll.findViewById(R.id.list_inapp_text_all_in_one_subtitle))
                .setText(getString(R.string.inapp_experiment_grouped_effects_all_subtitle));

        // Layout and buttons for buying the surprise effect
        layoutSurprise = findViewById(R.id.layout_surprise);
        // The surprise row shows the group's icon and title, and its description is the title of
        // today's surprise effect returned by DailySurpriseEffectManager.
        buySurpriseButton = (Button) layoutSurprise.findViewById(R.id.list_inapp_btn_all);
        buySurpriseButton.setOnClickListener(buySurpriseListener);
        purchasedSurpriseButton = (Button) layoutSurprise.findViewById(R.id.list_inapp_textview_free);
        purchasedSurpriseButton.setText(getString(R.string.inapp_product_purchased));
        layoutSurprise.findViewById(R.id.list_inapp_btn_unlock_free).setVisibility(View.GONE);
        ((ImageView) layoutSurprise.findViewById(R.id.image_inapp_effect)).setImageResource(
                VideoEffectGroup.DAILY_SURPRISE.getIconResId());
        ((TextView) layoutSurprise.findViewById(R.id.list_inapp_text_all)).setText(
                VideoEffectGroup.DAILY_SURPRISE.getTitleResId());
        ((TextView) layoutSurprise.findViewById(R.id.list_inapp_text_description)).setText(
                DailySurpriseEffectManager.getCurrentSurprise(this).getTitleResId());

        // Layout and buttons for buying all effects
        layoutEffects = findViewById(R.id.layout_all_effects);
        buyEffectsButton = (Button) layoutEffects.findViewById(R.id.list_inapp_btn_all);
        buyEffectsButton.setOnClickListener(buyEffectsListener);
        purchasedEffectsButton = (Button) layoutEffects.findViewById(R.id.list_inapp_textview_free);
        purchasedEffectsButton.setText(getString(R.string.inapp_product_purchased));
        // The effects row uses the launcher icon, and computeTotalEffectsCount fills the
        // description format; for example, a count of 24 puts 24 into the string resource's
        // placeholder.
        layoutEffects.findViewById(R.id.list_inapp_btn_unlock_free).setVisibility(View.GONE);
        ((ImageView) layoutEffects.findViewById(R.id.image_inapp_effect)).setImageResource(
                R.drawable.ic_launcher);
        ((TextView) layoutEffects.findViewById(R.id.list_inapp_text_all)).setText(
                Constants.InApp.ALL_EFFECTS.getHeadingPromoResId());
        ((TextView) layoutEffects.findViewById(R.id.list_inapp_text_description)).setText(
                String.format(getString(R.string.inapp_product_effect_description),
                        computeTotalEffectsCount()));

        // This first render uses only locally stored purchase state and the default price text,
        // because no store prices are known until the inventory query returns.
        updateUI();

        // Show the progress view until the billing setup and inventory query finish
        updateProgressViewVisibility(true);

        // Setup Toolbar
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Failures while installing the toolbar as the action bar are swallowed, so the screen
        // still opens without an up button.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Throwable t) {
            // Do nothing, if it fails go on
        }
    }

    /**
     * Counts effects across the visible groups, skipping the NOOPERATION and DAILY_SURPRISE groups
     * and any effect with cross promotion. For example, two counted groups with 5 and 4 effects,
     * one of which cross-promotes, give 8.
     */
    private int computeTotalEffectsCount() {
        int count = 0;
        for (VideoEffectGroup group: VideoEffectGroupProvider.getVisibleVideoGroups()) {
            if (!group.equals(VideoEffectGroup.NOOPERATION) && !group.equals(VideoEffectGroup.DAILY_SURPRISE)) {
                for (VideoEffect videoEffect: group.getVideoEffects()) {
                    if (!videoEffect.hasCrossPromotion()) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns false as soon as any visible group other than the daily surprise has an in-app
     * feature that is not purchased. Groups without an in-app feature never block, and with no
     * visible groups the result is true.
     */
    private boolean areAllEffectsPurchased() {
        for (VideoEffectGroup group: VideoEffectGroupProvider.getVisibleVideoGroups()) {
            if (!group.equals(VideoEffectGroup.DAILY_SURPRISE)
                    && group.hasAnyInAppFeature() && !InAppManager.isFeaturePurchased(this, group.getInAppFeature())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both extras are optional. When one is absent its field stays null, and trackEvent and the
     * cancel survey then receive null, with tracking reporting "Unknown".
     */
    private void extractParameters(Intent intent) {

        if (intent.getExtras() != null && intent.getExtras().containsKey(EXTRA_VIDEO_EFFECT)) {
            comesFromVideoEffect = (VideoEffect) intent.getSerializableExtra(
                    EXTRA_VIDEO_EFFECT);
        }

        if (intent.getExtras() != null && intent.getExtras().containsKey(EXTRA_COMES_FROM)) {
            comesFromValue = intent.getStringExtra(EXTRA_COMES_FROM);
        }
    }

    /**
     * Update the UI so the buttons are shown or hidden depending on whether the user has purchased
     * the items.
     */
    final void updateUI() {
        // Update UI for "ALL" item
        if (InAppManager.isFeaturePurchased(this, Constants.InApp.ALL)) {
            // The owned state hides the price button and removes the container listener, so
            // tapping the row does nothing.
            buyAllButton.setVisibility(View.GONE);
            purchasedAllButton.setVisibility(View.VISIBLE);
            layoutAll.setOnClickListener(null);
        } else {
            // Shows the store price once the inventory query has filled inAppFeaturePrice; before
            // that, or if no price came back for the feature, the default price text is used.
            if (inAppFeaturePrice.containsKey(Constants.InApp.ALL)) {
                buyAllButton.setText(inAppFeaturePrice.get(Constants.InApp.ALL));
            } else {
                buyAllButton.setText(getString(R.string.inapp_product_price_default));
            }
            buyAllButton.setVisibility(View.VISIBLE);
            purchasedAllButton.setVisibility(View.GONE);
            // The container gets the same listener as the button, so a tap anywhere in the row
            // starts the same action.
            layoutAll.setOnClickListener(buyAllListener);
        }

        // Update UI for the current daily surprise video effect
        layoutSurprise.setVisibility(View.VISIBLE);
        // The surprise counts as owned when today's surprise has been saved or ALL has been
        // purchased. This row checks ALL through InAppHelper, while the other rows use
        // InAppManager.
        if (!DailySurpriseEffectManager.isCurrentSurpriseSaved(this)
                && !InAppHelper.isFeaturePurchased(this, Constants.InApp.ALL)) {
            if (inAppFeaturePrice.containsKey(Constants.InApp.DAILY_SURPRISE)) {
                buySurpriseButton.setText(inAppFeaturePrice.get(Constants.InApp.DAILY_SURPRISE));
            } else {
                buySurpriseButton.setText(getString(R.string.inapp_product_price_default));
            }
            buySurpriseButton.setVisibility(View.VISIBLE);
            purchasedSurpriseButton.setVisibility(View.GONE);
            layoutSurprise.setOnClickListener(buySurpriseListener);
        } else {
            buySurpriseButton.setVisibility(View.GONE);
            purchasedSurpriseButton.setVisibility(View.VISIBLE);
            layoutSurprise.setOnClickListener(null);
        }

        // Update UI for "ALL" effects item
        if (areAllEffectsPurchased()) {
            buyEffectsButton.setVisibility(View.GONE);
            purchasedEffectsButton.setVisibility(View.VISIBLE);
            layoutEffects.setOnClickListener(null);
        } else {
            if (inAppFeaturePrice.containsKey(Constants.InApp.ALL_EFFECTS)) {
                buyEffectsButton.setText(inAppFeaturePrice.get(Constants.InApp.ALL_EFFECTS));
            } else {
                buyEffectsButton.setText(getString(R.string.inapp_product_price_default));
            }
            buyEffectsButton.setVisibility(View.VISIBLE);
            purchasedEffectsButton.setVisibility(View.GONE);
            layoutEffects.setOnClickListener(buyEffectsListener);
        }
    }

    /**
     * Does nothing once mHelper is null, so callbacks arriving after onDestroy do not touch this
     * activity's views.
     */
    final void updateProgressViewVisibility(final boolean visible) {
        if (mHelper != null) {
            progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showAlertDialog(String message) {
        // The same mHelper gate applies here: no dialog is built once the activity has released
        // its helper.
        if (mHelper != null) {
            Timber.d("Showing alert dialog: " + message);
            final MaterialDialog dialog= new SafeMaterialDialog.Builder(this)
                    .content(message)
                    .contentGravity(GravityEnum.CENTER)
                    .contentColorRes(R.color.primary_app_color)
                    .positiveText(android.R.string.ok)
                    .positiveColor(R.color.primary_app_color)
                    .build();

            dialog.show();
        }
    }

    /**
     * Shorthand for events that carry no billing error property.
     */
    private void trackEvent(String eventName, InAppFeature feature) {
        trackEvent(eventName, feature, null);
    }

    /**
     * Three event names also trigger Taplytics events, with the revenue weight sent only on
     * success, and every event then goes to TrackingWrap with the screen context properties.
     * feature must not be null, because equals and getProductId are called on it.
     */
    private void trackEvent(String eventName, InAppFeature feature, String billingErrorName) {

        // Track Taplytics event
        if (eventName.equals("Buy button")) {
            SafeTaplytics.logEvent("Buy");
        } else if (eventName.equals("Purchase successful")) {
            SafeTaplytics.logEvent("Purchase Successful");
            SafeTaplytics.logEvent("Purchase_Revenue", Constants.InApp.getInAppFeatureRevenueWeight(feature));
        } else if (eventName.equals("Purchase cancelled")) {
            SafeTaplytics.logEvent("Purchase Canceled");
        }

        Event.Builder event = new Event.Builder();

        // For the daily surprise, the current surprise's internal name is added, or "Unknown" if
        // there is none.
        if (feature.equals(Constants.InApp.DAILY_SURPRISE)) {
            final VideoEffect surpriseEffect = DailySurpriseEffectManager.getCurrentSurprise(this);
            event.property("Surprise video subeffect", surpriseEffect != null ? surpriseEffect.getInternalName() : "Unknown");
        }

        // Only failure tracking passes an error name, such as "Error code: " followed by the
        // response code.
        if (billingErrorName != null) {
            event.property("Billing Error", billingErrorName);
        }

        // Every event records its origin, the feature's product id, days since install, the
        // catalog experiment variation and the visit count. Origin fields that were never supplied
        // are reported as "Unknown".
        TrackingWrap.get().trackEvent(this, event
                .name(eventName)
                .property("Comes from", "Inapp screen")
                .property("Comes from video subeffect", comesFromVideoEffect != null ? comesFromVideoEffect.getInternalName() : "Unknown")
                .property("Previous comes from", comesFromValue != null ? comesFromValue : "Unknown")
                .property("Feature", feature.getProductId())
                .property("Days since installed", String.valueOf(ApplicationVersionHelper.getDaysSinceInstalled(this)))
                .property("Catalog Variation", Experiment.IN_APP_CATALOG.getVariation().getVariationName())
                .property("Num visits InAppActivity", "" + InternalStatsHelper.getNumInAppActivityVisits(this))
                .build());
    }

    /**
     * The checks run in order: a null feature is only logged, an owned feature shows the
     * already-purchased dialog, and a ready helper proceeds. Otherwise, for example after a tap
     * while setup is still running, the init error dialog appears.
     */
    public void startPurchaseFlow(final InAppFeature inAppFeature) {
        if (inAppFeature == null) {
            Timber.e(new IllegalStateException(), "We are trying to purchase a feature which is null WTF");
        } else if (InAppManager.isFeaturePurchased(this, inAppFeature)) {
            Timber.e(new IllegalStateException(), "Try to purchase an already purchased feature");
            showAlertDialog(getString(R.string.inapp_manager_error_already_purchased));
        } else if (mHelper != null && mHelperInitialized) {
            // "Buy button" is tracked for both the fake and the real flow.
            trackEvent("Buy button", inAppFeature);

            // If "Fake In-App payments" have been checked on the main menu, we show a dialog instead of launching a real in-app purchase flow
            if (((HeliumVideoChangerApplication) getApplication()).shouldInAppPaymentsBeFake()) {
                // When the application reports fake payments, this dialog replaces the billing
                // flow and no purchase callback ever arrives.
                final MaterialDialog dialog = new SafeMaterialDialog.Builder(this)
                        .title(R.string.inapp_product_list)
                        .titleColorRes(R.color.primary_app_color_dark)
                        .content(R.string.inapp_dialog_text_unlock_free)
                        .positiveText(R.string.inapp_dialog_positive_unlock)
                        .positiveColor(R.color.primary_app_color_lighter)
                        .build();

                // Custom positive button listener: unlock the feature without a real purchase
                dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        // Mirrors what the real callbacks do: the daily surprise is unlocked by
                        // saving the current surprise, and other features by
                        // InAppProductListActivity.savePurchase.
                        if (inAppFeature.equals(Constants.InApp.DAILY_SURPRISE)) {
                            DailySurpriseEffectManager.saveCurrentSurprise(InAppProductListActivityVariationGroupedEffects.this);
                        } else {
                            InAppProductListActivity.savePurchase(InAppProductListActivityVariationGroupedEffects.this, inAppFeature);
                        }

                        // The UI is refreshed before the thank-you toast so the row already shows
                        // the purchased state.
                        updateUI();
                        Toast.makeText(InAppProductListActivityVariationGroupedEffects.this, R.string.thanks_inapp_purchase, Toast.LENGTH_LONG).show();
                    }
                });
                dialog.show();
            } else {
                // Regular flow ("Fake In-App payments" checkbox is not checked)
                purchasingFeature = inAppFeature;
                // purchasingFeature is set before launching so a failure callback knows what was
                // being bought. flagEndAsync is called before every launch, and any exception from
                // launching is caught and shown as a retry toast instead of ending the activity.
                try {
                    if (mHelper != null) {
                        mHelper.flagEndAsync();
                    }
                    mHelper.launchPurchaseFlow(this, inAppFeature.getProductId(), PURCHASE_REQUEST_CODE, this);
                } catch (Exception e) {
                    Timber.e(e, "Cannot purchase feature :( Billing error");
                    ToastHelper.buildToast(this, "Wait 2 seconds and try again please").show();
                }
            }
        } else {
            Timber.e(new IllegalStateException(), new StringBuilder()
                    .append("Error trying to start purchase, helper == null (")
                    .append(mHelper == null)
                    .append(") initialized = ")
                    .append(mHelperInitialized).toString());
            showAlertDialog(getString(R.string.inapp_manager_error_init));
        }
    }

    /**
     * Shows the progress overlay and then consumes asynchronously; onConsumeFinished hides the
     * overlay again. The overlay change is posted with runOnUiThread because this method is also
     * called from billing callbacks. Without a ready helper, the method only logs.
     */
    public void startConsumeFlow(final Purchase purchase) {
        if (mHelper != null && mHelperInitialized) {
            // Update UI before actually starting to consume item
            runOnUiThread(new Runnable() {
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
                // A failed start is caught and shown as the same retry toast as in
                // startPurchaseFlow; in that case no consume callback follows to hide the overlay.
                mHelper.consumeAsync(purchase, this);
            } catch (Exception e) {
                Timber.e(e, "Cannot consume feature :( Billing error");
                ToastHelper.buildToast(this, "Wait 2 seconds and try again please").show();
            }
        } else {
            Timber.e(new IllegalStateException(), new StringBuilder()
                    .append("Error trying to consume purchase, helper == null (")
                    .append(mHelper == null)
                    .append(") initialized = ")
                    .append(mHelperInitialized).toString());
        }
    }

    // Called when finish connection to the Google Play billing service
    @Override
    public void onIabSetupFinished(final IabResult result) {
        // A null helper means the activity was destroyed while setup was running, so the result is
        // ignored. A failure hides the overlay and shows the init error.
        if (mHelper == null) {
            // The billing service has been disconnected in the meanwhile. We must not proceed.
        } else if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            Timber.e(new IllegalStateException(), "Error initializing billing, code: " + result.getResponse()
                    + ", message " + result.getMessage());
            mHelperInitialized = false;
            updateProgressViewVisibility(false);
            showAlertDialog(getString(R.string.inapp_manager_error_init));
        } else {
            // Hooray, IAB is fully set up.
            mHelperInitialized = true;

            // Asks for every product id in ALL_FEATURES, so the inventory can return a price for
            // each offer, not only for purchased items.
            List<String> moreSkus = new ArrayList<String>();
            for (InAppFeature feature : Constants.InApp.ALL_FEATURES) {
                moreSkus.add(feature.getProductId());
            }

            // IAB is fully set up. Now, let's get an inventory of stuff we own.
            mHelper.queryInventoryAsync(true, moreSkus, this);
        }
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    @Override
    public void onQueryInventoryFinished(final IabResult result, final Inventory inventory) {
        // The overlay is hidden first, on every outcome, including a failed query or a destroyed
        // activity.
        updateProgressViewVisibility(false);
        if (mHelper == null) {
            // The billing service has been disconnected in the meanwhile. We must not proceed.
        } else if (result.isFailure()) {
            Timber.e(new IllegalStateException(), "Inventory error, code: " + result.getResponse()
                    + ", message " + result.getMessage());
            showAlertDialog(getString(R.string.inapp_manager_error_init));
        } else {
            // Get price and consume item if it is consumable (in case a previous consumption did not complete)
            for (InAppFeature feature : Constants.InApp.ALL_FEATURES) {
                // Each feature is handled inside its own try, so an error for one feature does not
                // stop pricing and restoring the rest.
                try {
                    // Get price associated to the feature
                    if (inventory.getSkuDetails(feature.getProductId()) != null
                            && inventory.getSkuDetails(feature.getProductId()).getPrice() != null) {
                        inAppFeaturePrice.put(feature, inventory.getSkuDetails(feature.getProductId()).getPrice());
                    } else {
                        Timber.e(new IllegalStateException(), "Could not get the price for " + feature);
                    }

                    // Consume it if it is already purchased
                    boolean featureFound = inventory.getPurchase(feature.getProductId()) != null;
                    Timber.d("User has purchased " + feature
                            + "? " + (featureFound ? "YES" : "NO"));
                    // An owned consumable is consumed, and onConsumeFinished then saves the daily
                    // surprise. An owned non-consumable is saved locally so that later purchased
                    // checks see it.
                    if (featureFound) {
                        if (feature.isConsumable()) {
                            // Consume only consumable features
                            Purchase purchase = inventory.getPurchase(feature.getProductId());
                            if (purchase != null) {
                                startConsumeFlow(purchase);
                            }
                        } else {
                            // Otherwise, save the item
                            InAppProductListActivity.savePurchase(this, feature);
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error while processing inventory for: " + feature);
                }
            }

            // Update UI after processing inventory block
            runOnUiThread(new Runnable() {
                // updateUI runs once after the loop, so all stored prices and saved purchases
                // appear together. Any consumption started above refreshes the UI again when it
                // finishes.
                public void run() {
                    try {
                        updateUI();
                    } catch (Exception e) {
                        Timber.e(e, "Error updating UI after onQueryInventoryFinished");
                    }
                }
            });
        }
    }

    // Callback for when a purchase is finished
    @Override
    public void onIabPurchaseFinished(final IabResult result, final Purchase purchase) {
        // A failure carries no purchase, so purchasingFeature stands in for it. A cancel is
        // tracked and may open the cancel survey; any other failure is tracked with its code and
        // shown with the result message, or a fallback when the message is null.
        if (result.isFailure()) {
            int responseCode = result.getResponse();
            if (responseCode == -1005) { // The user cancelled the purchase
                Timber.d("User cancelled the purchase");
                trackEvent("Purchase cancelled", purchasingFeature);

                // The survey opens only while the activity still holds its helper and a feature is
                // known.
                if (mHelper != null && purchasingFeature != null) {
                    SurveyDialogHelper.showCancelPurchaseDialog(this, purchasingFeature,
                            comesFromVideoEffect, comesFromValue);
                }
            } else {
                trackEvent("Purchase failed", purchasingFeature, "Error code: " + responseCode);
                // Error purchasing the item
                Timber.e(new IllegalStateException(), "Billing error, code: "
                        + result.getResponse() + ", message " + result.getMessage());
                showAlertDialog(getString(R.string.inapp_manager_error_request) + " "
                        + (result.getMessage() != null ? result.getMessage() : getString(R.string.inapp_manager_error_request_unknown_message)));
            }
        } else {
            // On success the feature comes from the purchase SKU, and the flag recording that the
            // user bought something is set.
            final InAppFeature inAppFeatureByProductId = InAppManager.getInAppFeatureByProductId(Constants.InApp.ALL_FEATURES, purchase.getSku());

            Timber.d("Purchase finished, feature: " + inAppFeatureByProductId + ", purchase: " + purchase + ", result: " + result);
            trackEvent("Purchase successful", inAppFeatureByProductId);
            InternalStatsHelper.setBuyAnyInAppFeature(this, true);

            // Consume the purchase if it is consumable instead of saving the item
            if (inAppFeatureByProductId.isConsumable()) {
                // A consumable is not saved here; it is saved in onConsumeFinished once
                // consumption succeeds. Non-consumables are saved immediately.
                startConsumeFlow(purchase);
            } else {
                InAppProductListActivity.savePurchase(this, inAppFeatureByProductId);
            }
            if (mHelper != null) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {

                            // The after-purchase toast is shown only for NO_ADS and ALL; other
                            // features just refresh the rows.
                            if (Constants.InApp.NO_ADS.equals(inAppFeatureByProductId)
                                    || Constants.InApp.ALL.equals(inAppFeatureByProductId)) {
                                Toast.makeText(InAppProductListActivityVariationGroupedEffects.this, R.string.toast_after_purchase, Toast.LENGTH_LONG).show();
                            }

                            // Update UI after the purchase
                            updateUI();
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
        // DAILY_SURPRISE is the only consumable this screen expects, and a successful consume
        // saves the current surprise as unlocked. Any other consumable is only logged.
        if (result.isSuccess()) {
            InAppFeature inAppFeatureByProductId = InAppManager.getInAppFeatureByProductId(Constants.InApp.ALL_FEATURES, purchase.getSku());
            Timber.d("Consumption finished, feature: " + inAppFeatureByProductId + ", purchase: " + purchase + ", result: " + result);

            if (inAppFeatureByProductId.equals(Constants.InApp.DAILY_SURPRISE)) {
                DailySurpriseEffectManager.saveCurrentSurprise(this);
            } else {
                Timber.e(new IllegalStateException(), "Wow! user purchased a consumable item that it's not DAILY_SURPRISE");
            }
        } else {
            // Error consuming the item
            Timber.e(new IllegalStateException(), "Consume error, code: "
                    + result.getResponse() + ", message " + result.getMessage());
            // A failed consume shows the result message, or a fallback text when the message is
            // null.
            showAlertDialog(getString(R.string.inapp_manager_error_request) + " "
                    + (result.getMessage() != null ? result.getMessage() : getString(R.string.inapp_manager_error_request_unknown_message)));
        }

        // On both success and failure, the rows are refreshed and the overlay shown by
        // startConsumeFlow is hidden, unless the activity has already released its helper.
        if (mHelper != null) {
            // Update UI
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        updateUI();
                        updateProgressViewVisibility(false);
                    } catch (Exception e) {
                        Timber.e(e, "Error updating UI after onConsumeFinished");
                    }
                }
            });
        }
    }

}
