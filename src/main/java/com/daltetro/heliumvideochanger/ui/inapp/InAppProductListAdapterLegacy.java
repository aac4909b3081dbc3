/*
 * Backs a list of in-app purchase rows: extra-feature rows (all-in-one, remove watermark, remove
 * ads) at fixed positions, and one row per video effect group. The constructor pads the caller's
 * group list with NOOPERATION placeholders so those positions exist, and ViewType maps each
 * position back to a row layout and a recycling identifier. getView inflates or reuses a row,
 * caches its widgets in an InAppHolder, then binds text, button visibility and click listeners.
 * Every buy tap goes through purchase, which sends tracking events and then either opens a local
 * confirmation dialog in test mode or hands the feature to InAppManager.
 */
package com.daltetro.heliumvideochanger.ui.inapp;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumcore.inapp.InAppManager;
import com.daltetro.heliumcore.ui.safematerialdialog.SafeMaterialDialog;
import com.daltetro.heliumcore.util.ApplicationVersionHelper;
import com.daltetro.heliumvideochanger.ab.SafeTaplytics;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.surprise.DailySurpriseEffectManager;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.inapp.InAppHelper;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.makeramen.RoundedImageView;
import com.pixable.trackingwrap.Event;
import com.pixable.trackingwrap.TrackingWrap;

import java.util.HashMap;
import java.util.List;

/**
 * Rows are laid out by position: extra-feature rows sit on placeholder entries added by the
 * constructor, and every other position shows the VideoEffectGroup stored there.
 */
@Deprecated
public class InAppProductListAdapterLegacy extends BaseAdapter {
    Context context;
    private InAppManager inAppManager;
    /**
     * This is the caller's own list object, not a copy, so the placeholders inserted by the
     * constructor show up in the caller's list too, and building a second adapter on the same list
     * pads it again.
     */
    private List<VideoEffectGroup> videoEffectGroups;
    private ExtraFeatures extraFeatures;
    /**
     * Prices keyed by feature; a missing key or a null value makes the row show the default price
     * string instead.
     */
    private HashMap<InAppFeature, String> inAppFeaturePrice;

    /**
     * When true, purchase and free unlock confirm with a local dialog and store the purchase on
     * the device instead of calling InAppManager.
     */
    private boolean testMode;
    /**
     * Used only as tracking properties in purchase; it is reported as "Unknown" when null.
     */
    VideoEffect comesFromVideoEffect;
    String comesFromValue;

    public InAppProductListAdapterLegacy(Context context, List<VideoEffectGroup> videoEffectGroups,
                                   HashMap<InAppFeature, String> inAppFeaturePrice, InAppManager inAppManager, ExtraFeatures extraFeatures,
                                   VideoEffect comesFromVideoEffect, String comesFromValue, boolean testMode) {
        this.context = context;
        this.videoEffectGroups = videoEffectGroups;
        this.inAppFeaturePrice = inAppFeaturePrice;
        this.inAppManager = inAppManager;
        this.extraFeatures = extraFeatures;
        this.comesFromVideoEffect = comesFromVideoEffect;
        this.comesFromValue = comesFromValue;
        this.testMode = testMode;

        // Placeholders reserve the positions ViewType assigns to extra-feature rows. Example with
        // 3 extra features and 5 groups in the last-position case: 2 placeholders go in front and
        // 1 at the end, giving 8 items, with extra rows at 0, 1 and 7 and groups at 2 to 6.
        if (extraFeatures.isOneFeatureInLastPosition()) {
            for (int i = 0; i < extraFeatures.getNumExtraFeatures()-1; i++) {
                videoEffectGroups.add(0, VideoEffectGroup.NOOPERATION);
            }
            // Trailing placeholder, which ViewType reads as position count - 1.
            videoEffectGroups.add(VideoEffectGroup.NOOPERATION);
        } else {
            // Without the last-position layout, all placeholders are added at the front, so extra
            // rows are 0 to n-1.
            for (int i = 0; i < extraFeatures.getNumExtraFeatures(); i++) {
                videoEffectGroups.add(0, VideoEffectGroup.NOOPERATION);
            }
        }
    }

    @Override
    public int getCount() {
        // Includes the placeholders, so the count is groups plus getNumExtraFeatures().
        return videoEffectGroups.size();
    }

    @Override
    public VideoEffectGroup getItem(int position) {
        return videoEffectGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The identifier must stay below getViewTypeCount, or ListView can fail when it recycles
        // rows.
        return ViewType.getViewIdentifierFromPosition(extraFeatures, position, getCount());
    }

    @Override
    public int getViewTypeCount() {
        // One identifier per extra-feature row plus one shared by all group rows. Example: three
        // extra features give 4 types (0 to 3), one extra feature gives 2 (0 and 1).
        return extraFeatures.getNumExtraFeatures() + 1;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        InAppHolder holder;

        // Computed with the same position rules as getItemViewType, so a recycled convertView
        // always comes from a row of this same type and its tag holds the matching holder kind.
        ViewType type = ViewType.getFromPosition(extraFeatures, position, getCount());

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (type.equals(ViewType.ALL_IN_ONE_ROW)) {

                // Each branch inflates the row's own layout and stores the holder as the view tag,
                // so later calls for a recycled row skip findViewById.
                convertView = inflater.inflate(ViewType.ALL_IN_ONE_ROW.resLayoutId, null);

                Button buttonExtraFeature = (Button) convertView.findViewById(R.id.list_inapp_btn_all_in_one);
                Button buttonFreeEffect = (Button) convertView.findViewById(R.id.list_inapp_textview_free);

                holder = new InAppHolder(buttonExtraFeature, buttonFreeEffect);

                convertView.setTag(holder);

            } else if (type.equals(ViewType.REMOVE_WATERMARK_ROW)) {

                convertView = inflater.inflate(ViewType.REMOVE_WATERMARK_ROW.resLayoutId, null);

                Button buttonExtraFeature = (Button) convertView.findViewById(R.id.list_inapp_btn_remove_watermark);
                Button buttonFreeEffect = (Button) convertView.findViewById(R.id.list_inapp_textview_free);
                // The watermark row also has a free-unlock button, so it uses the three-argument
                // holder that configureButtons can give a listener.
                Button buttonUnlockFree = (Button) convertView.findViewById(R.id.list_inapp_btn_unlock_free);

                holder = new InAppHolder(buttonExtraFeature, buttonFreeEffect, buttonUnlockFree);

                convertView.setTag(holder);

            } else if (type.equals(ViewType.REMOVE_ADS_ROW)) {

                convertView = inflater.inflate(ViewType.REMOVE_ADS_ROW.resLayoutId, null);

                Button buttonExtraFeature = (Button) convertView.findViewById(R.id.list_inapp_btn_remove_ads);
                Button buttonFreeEffect = (Button) convertView.findViewById(R.id.list_inapp_textview_free);

                holder = new InAppHolder(buttonExtraFeature, buttonFreeEffect);

                convertView.setTag(holder);

            } else {
                // Covers VIDEO_EFFECT_GROUP_ROW; this holder has a null buttonExtraFeature, so
                // isExtraFeature() is false for it.
                convertView = inflater.inflate(ViewType.VIDEO_EFFECT_GROUP_ROW.resLayoutId, null);

                TextView videoEffectTitle = (TextView) convertView.findViewById(R.id.list_inapp_text_all);
                TextView videoEffectOptions = (TextView) convertView.findViewById(R.id.list_inapp_text_description);
                RoundedImageView imageViewVideoEffect = (RoundedImageView) convertView.findViewById(R.id.image_inapp_effect);
                Button buttonPurchase = (Button) convertView.findViewById(R.id.list_inapp_btn_all);
                Button buttonUnlockFree = (Button) convertView.findViewById(R.id.list_inapp_btn_unlock_free);
                Button buttonFreeEffect = (Button) convertView.findViewById(R.id.list_inapp_textview_free);

                holder = new InAppHolder(videoEffectTitle, imageViewVideoEffect, videoEffectOptions, buttonPurchase,
                        buttonUnlockFree, buttonFreeEffect);

                convertView.setTag(holder);
            }
        } else {
            // The cast holds only because a row is recycled within its own view type.
            holder = (InAppHolder) convertView.getTag();
        }

        final VideoEffectGroup videoEffectGroup = getItem(position);
        final Resources resources = context.getResources();

        // Binding runs on every call, new or recycled, because a recycled row still shows the data
        // of the position it last displayed.
        configureView(resources, holder, videoEffectGroup);

        configureVisibilityButtons(holder, videoEffectGroup, type);

        configureButtons(holder, videoEffectGroup, type);

        return convertView;
    }

    private void configureVisibilityButtons(InAppHolder holder, VideoEffectGroup videoEffectGroup, ViewType type) {
        // Checked before the holder kind. The surprise counts as bought when the current surprise
        // was saved or the ALL feature is owned, and its free-unlock button is always hidden.
        if(videoEffectGroup.equals(VideoEffectGroup.DAILY_SURPRISE)) {
            holder.setButtonUnlockFreeVisibility(View.GONE);

            if (!DailySurpriseEffectManager.isCurrentSurpriseSaved(context) && !InAppHelper.isFeaturePurchased(context, Constants.InApp.ALL)) {
                holder.setButtonPurchaseVisibility(View.VISIBLE);
                holder.setButtonFreeVisibility(View.GONE);
            } else {
                holder.setButtonPurchaseVisibility(View.GONE);
                holder.setButtonFreeVisibility(View.VISIBLE);
                holder.buttonFreeEffect.setText(context.getResources().getString(R.string.inapp_product_purchased));
            }
        } else if (!holder.isExtraFeature()) {
            // Group rows take one of three states: owned (only a "purchased" label), paid (buy and
            // free-unlock buttons) or free (only a "free" label).
            if (videoEffectGroup.hasAnyInAppFeature() && InAppHelper.isFeaturePurchased(context, videoEffectGroup.getInAppFeature())) {
                // Already purchased
                holder.setButtonUnlockFreeVisibility(View.GONE);
                holder.setButtonPurchaseVisibility(View.GONE);
                holder.setButtonFreeVisibility(View.VISIBLE);
                holder.buttonFreeEffect.setText(context.getResources().getString(R.string.inapp_product_purchased));
            } else if (videoEffectGroup.hasAnyInAppFeature()) {
                // Paid buttons
                holder.setButtonPurchaseVisibility(View.VISIBLE);
                holder.setButtonUnlockFreeVisibility(View.VISIBLE);
                holder.setButtonFreeVisibility(View.GONE);
            } else {
                // Free buttons
                holder.setButtonUnlockFreeVisibility(View.GONE);
                holder.setButtonPurchaseVisibility(View.GONE);
                holder.setButtonFreeVisibility(View.VISIBLE);
                holder.buttonFreeEffect.setText(context.getResources().getString(R.string.inapp_product_free));
            }
        } else {
            // Extra rows map their type to a feature; anything that is neither watermark nor ads
            // is the all-in-one row and uses ALL.
            InAppFeature inAppFeature = type.equals(ViewType.REMOVE_WATERMARK_ROW) ? Constants.InApp.REMOVE_WATERMARK :
                    type.equals(ViewType.REMOVE_ADS_ROW) ? Constants.InApp.NO_ADS :  Constants.InApp.ALL;

            if (InAppHelper.isFeaturePurchased(context, inAppFeature)) {
                holder.setButtonUnlockFreeVisibility(View.GONE);
                holder.buttonExtraFeature.setVisibility(View.GONE);
                holder.buttonFreeEffect.setVisibility(View.VISIBLE);
                holder.buttonFreeEffect.setText(context.getResources().getString(R.string.inapp_product_purchased));
            } else if (type.equals(ViewType.REMOVE_WATERMARK_ROW)){
                holder.setButtonUnlockFreeVisibility(View.VISIBLE);
                holder.setButtonFreeVisibility(View.GONE);
                holder.buttonExtraFeature.setVisibility(View.VISIBLE);
            }
        }
    }

    private void configureButtons(InAppHolder holder, final VideoEffectGroup videoEffectGroup, ViewType type) {
        if(videoEffectGroup.equals(VideoEffectGroup.DAILY_SURPRISE)) {
            // Buttons functionality Purchase
            if (inAppFeaturePrice.containsKey(Constants.InApp.DAILY_SURPRISE) && inAppFeaturePrice.get(Constants.InApp.DAILY_SURPRISE) != null) {
                holder.setPrice(inAppFeaturePrice.get(Constants.InApp.DAILY_SURPRISE));
            } else {
                holder.setPrice(context.getString(R.string.inapp_product_price_default)); // default price
            }

            holder.buttonPurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    purchase(Constants.InApp.DAILY_SURPRISE);
                }
            });
        } else if (holder.isExtraFeature()){
            InAppFeature inAppFeature = type.equals(ViewType.REMOVE_WATERMARK_ROW) ? Constants.InApp.REMOVE_WATERMARK :
                    type.equals(ViewType.REMOVE_ADS_ROW) ? Constants.InApp.NO_ADS :  Constants.InApp.ALL;

            // An owned feature gets the "purchased" label instead of a price, but the click
            // listener below is still attached.
            if (InAppHelper.isFeaturePurchased(context, inAppFeature)) {
                holder.buttonExtraFeature.setText(context.getResources().getString(R.string.inapp_product_purchased));
            } else {
                if (inAppFeaturePrice.containsKey(inAppFeature) && inAppFeaturePrice.get(inAppFeature) != null) {
                    holder.setPrice(inAppFeaturePrice.get(inAppFeature));
                } else {
                    holder.setPrice(context.getString(R.string.inapp_product_price_default)); // default price
                }
            }

            final InAppFeature inAppFeatureExtra = inAppFeature;
            holder.buttonExtraFeature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    purchase(inAppFeatureExtra);
                }
            });

            // Only the watermark holder has a free-unlock button; on that row it starts the same
            // purchase as the main button.
            if (type.equals(ViewType.REMOVE_WATERMARK_ROW) && holder.buttonUnlockFree != null) {
                holder.buttonUnlockFree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        purchase(inAppFeatureExtra);
                    }
                });
            }
        } else {
            // Buttons functionality Purchase
            if (videoEffectGroup.hasAnyInAppFeature() && inAppFeaturePrice.containsKey(videoEffectGroup.getInAppFeature()) && inAppFeaturePrice.get(videoEffectGroup.getInAppFeature()) != null) {
                // Reached only when the group has a feature with a non-null price entry; free
                // groups and missing prices show the default string.
                holder.setPrice(inAppFeaturePrice.get(videoEffectGroup.getInAppFeature()));
            } else {
                holder.setPrice(context.getString(R.string.inapp_product_price_default)); // default price
            }

            holder.buttonPurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button is hidden for groups without a feature, so this normally runs
                    // only for paid groups.
                    purchase(videoEffectGroup.getInAppFeature());
                }
            });

            // Buttons functionality Unlock Free
            holder.buttonUnlockFree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Placeholder entries are ignored, so a tap on them does nothing.
                    if (!videoEffectGroup.equals(VideoEffectGroup.NOOPERATION)) {
                        final VideoEffectGroup videoEffectGroupUnlocked = videoEffectGroup;
                        final InAppFeature inAppFeature = videoEffectGroupUnlocked.getInAppFeature();

                        // Clears the in-app flag on every group that shares this feature,
                        // including the tapped one. It runs as soon as the button is tapped,
                        // before the test dialog and outside test mode as well. Outside test mode
                        // this loop is the only effect of the tap, and notifyDataSetChanged is not
                        // called after it here.
                        for (VideoEffectGroup videoEffectGroupTemp : videoEffectGroups) {
                            if (inAppFeature.equals(videoEffectGroupTemp.getInAppFeature())) {
                                videoEffectGroupTemp.removeInApp();
                            }
                        }

                        if (testMode) {
                            final MaterialDialog dialog = new SafeMaterialDialog.Builder(context)
                                    .title(R.string.inapp_product_list)
                                    .titleColorRes(R.color.primary_app_color_dark)
                                    .content(R.string.inapp_dialog_text_unlock_free)
                                    .positiveText(R.string.inapp_dialog_positive_unlock)
                                    .positiveColor(R.color.primary_app_color_lighter)
                                    .build();

                            // Setting this listener replaces the dialog's own click handling for
                            // the button, so the handler has to dismiss the dialog itself.
                            View positive = dialog.getActionButton(DialogAction.POSITIVE);
                            positive.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();

                                    // The daily surprise is stored as a saved surprise, not as a
                                    // purchase record. That matches the check
                                    // configureVisibilityButtons uses for its row.
                                    if (inAppFeature.equals(Constants.InApp.DAILY_SURPRISE)) {
                                        DailySurpriseEffectManager.saveCurrentSurprise(context);
                                    } else {
                                        InAppHelper.savePurchase(context, inAppFeature);
                                    }

                                    // Rebinds every visible row, so owned items switch to the
                                    // "purchased" state.
                                    notifyDataSetChanged();

                                    Toast.makeText(context, R.string.thanks_inapp_purchase, Toast.LENGTH_LONG).show();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            });
        }
    }

    private void configureView(Resources resources, InAppHolder holder, VideoEffectGroup videoEffectGroup) {
        if(videoEffectGroup.equals(VideoEffectGroup.DAILY_SURPRISE)) {
            // Daily surprise row: the description line shows the title of today's surprise effect,
            // not an effect count.
            holder.setIcon(videoEffectGroup.getIconResId());

            holder.setNameVideoEffectGroup(resources.getString(videoEffectGroup.getTitleResId()));

            holder.setNumVideoEffect(resources.getString(DailySurpriseEffectManager.getCurrentSurprise(context).getTitleResId()));
        } else {
            // Extra-feature rows have no title, icon or description views, so they get nothing
            // here.
            if (!holder.isExtraFeature()) {
                holder.setIcon(videoEffectGroup.getIconResId());

                holder.setNameVideoEffectGroup(resources.getString(videoEffectGroup.getTitleResId()));

                // A single-effect group gets a blank description. Otherwise the count is formatted
                // into the description string, for example 4 for a group of four effects.
                if (videoEffectGroup.hasOnlyOneVideoEffect()) {
                    holder.setNumVideoEffect("");
                } else {
                    holder.setNumVideoEffect(String.format(resources.getString(R.string.inapp_product_effect_description), videoEffectGroup.getVideoEffects().size()));
                }
            }
        }
    }

    final void purchase(InAppFeature inAppFeature) {
        // Both tracking calls run before the test or store branch, so every tap is recorded even
        // if the dialog or store flow is then cancelled.
        SafeTaplytics.logEvent("Buy");

        Event.Builder builder = new Event.Builder();
        // Only daily surprise purchases add which surprise effect was on offer, or "Unknown" if
        // there is none.
        if (inAppFeature.equals(Constants.InApp.DAILY_SURPRISE)) {
            VideoEffect currentSurprise = DailySurpriseEffectManager.getCurrentSurprise(context);
            builder.property("Surprise video subeffect",
                    currentSurprise != null ? currentSurprise.getInternalName() : "Unknown"
            );
        }

        // Null origin values are sent as "Unknown"; the feature is identified by its product id.
        TrackingWrap.get().trackEvent(context,
                builder.name("Buy button")
                        .property("Comes from", "Inapp screen")
                        .property("Comes from video subeffect", comesFromVideoEffect != null ? comesFromVideoEffect.getInternalName() : "Unknown")
                        .property("Previous comes from", comesFromValue != null ? comesFromValue : "Unknown")
                        .property("Feature", inAppFeature.getProductId())
                        .property("Days since installed", String.valueOf(ApplicationVersionHelper.getDaysSinceInstalled(context)))
                        .build()
        );

        // Test mode confirms locally and stores the purchase with the same steps as the
        // free-unlock dialog in configureButtons.
        if(testMode) {
            final InAppFeature inAppFeatureTemp = inAppFeature;
            final MaterialDialog dialog = new SafeMaterialDialog.Builder(context)
                    .title(R.string.inapp_product_list)
                    .titleColorRes(R.color.primary_app_color_dark)
                    .content(R.string.inapp_dialog_text_unlock_free)
                    .positiveText(R.string.inapp_dialog_positive_unlock)
                    .positiveColor(R.color.primary_app_color_lighter)
                    .build();

            View positive = dialog.getActionButton(DialogAction.POSITIVE);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    if (inAppFeatureTemp.equals(Constants.InApp.DAILY_SURPRISE)) {
                        DailySurpriseEffectManager.saveCurrentSurprise(context);
                    } else {
                        InAppHelper.savePurchase(context, inAppFeatureTemp);
                    }

                    notifyDataSetChanged();

                    Toast.makeText(context, R.string.thanks_inapp_purchase, Toast.LENGTH_LONG).show();
                }
            });
            dialog.show();
        } else {
            // Outside test mode the feature goes to the store flow, and this adapter does not
            // refresh any row on this path.
            inAppManager.purchase(inAppFeature);
        }
    }

    /**
     * One holder class serves every row kind: fields a layout lacks stay null, and every setter
     * skips null views.
     */
    public static class InAppHolder {
        Button buttonExtraFeature;
        TextView videoEffectTitle;
        TextView videoEffectOptions;
        RoundedImageView imageViewVideoEffect;
        Button buttonPurchase;

        Button buttonUnlockFree;
        Button buttonFreeEffect;

        public InAppHolder(TextView videoEffectTitle, RoundedImageView imageViewVideoEffect,
                           TextView videoEffectOptions, Button buttonPurchase, Button buttonUnlockFree,
                           Button buttonFreeEffect) {
            this.videoEffectTitle = videoEffectTitle;
            this.imageViewVideoEffect = imageViewVideoEffect;
            this.videoEffectOptions = videoEffectOptions;
            this.buttonPurchase = buttonPurchase;
            this.buttonUnlockFree = buttonUnlockFree;
            this.buttonFreeEffect = buttonFreeEffect;

            // The explicit null is what makes isExtraFeature() false for group rows.
            this.buttonExtraFeature = null;
        }

        /**
         * Holder for the watermark row, which has extra-feature, free-label and free-unlock
         * buttons.
         */
        public InAppHolder(Button buttonExtraFeature, Button buttonFreeEffect, Button buttonUnlockFree) {
            this.buttonExtraFeature = buttonExtraFeature;
            this.buttonFreeEffect = buttonFreeEffect;
            this.buttonUnlockFree = buttonUnlockFree;
        }

        /**
         * Holder for all-in-one and remove-ads rows; buttonPurchase and buttonUnlockFree stay
         * null.
         */
        public InAppHolder(Button buttonExtraFeature, Button buttonFreeEffect) {
            this.buttonExtraFeature = buttonExtraFeature;
            this.buttonFreeEffect = buttonFreeEffect;
        }

        public void setIcon(int res) {
            if (imageViewVideoEffect != null) {
                imageViewVideoEffect.setImageResource(res);
            }
        }

        public void setNameVideoEffectGroup(String text) {
            if (videoEffectTitle != null) {
                videoEffectTitle.setText(text);
            }
        }

        public void setNumVideoEffect(String text) {
            if (videoEffectOptions != null) {
                videoEffectOptions.setText(text);
            }
        }

        public void setButtonUnlockFreeVisibility(int value) {
            if (buttonUnlockFree != null) {
                buttonUnlockFree.setVisibility(value);
            }
        }

        /**
         * Writes the price to whichever buy button the row has: the extra-feature button or the
         * group purchase button.
         */
        public void setPrice(String price) {
            if (buttonExtraFeature != null) {
                buttonExtraFeature.setText(price);
            }

            if (buttonPurchase != null) {
                buttonPurchase.setText(price);
            }
        }

        public void setButtonPurchaseVisibility(int value) {
            if (buttonPurchase != null) {
                buttonPurchase.setVisibility(value);
            }
        }

        public void setButtonFreeVisibility(int value) {
            if (buttonFreeEffect != null) {
                buttonFreeEffect.setVisibility(value);
            }
        }

        /**
         * The adapter branches on this flag to separate extra-feature rows from group rows.
         */
        public boolean isExtraFeature() {
            return buttonExtraFeature != null;
        }
    }

    /**
     * View types for the InApp list and its methods about extra features.
     */
    enum ViewType {
        ALL_IN_ONE_ROW (R.layout.inapp_row_all_in_one),
        REMOVE_WATERMARK_ROW (R.layout.inapp_remove_watermark),
        REMOVE_ADS_ROW (R.layout.inapp_remove_ads),
        VIDEO_EFFECT_GROUP_ROW(R.layout.inapp_product_item);

        // View resource Id
        final int resLayoutId;

        /**
         * Each constant stores the layout that getView inflates for that row type.
         */
        ViewType(int resLayoutId) {
            this.resLayoutId = resLayoutId;
        }

        /**
         * Returns the ListView recycling identifier, kept below getViewTypeCount. Example with the
         * three-feature layout and count 8: position 0 gives 0, 1 gives 1, 7 gives 2 and 2 to 6
         * give 3. With count 2, position 1 matches the earlier check and gives 1.
         */
        public static int getViewIdentifierFromPosition(ExtraFeatures extraFeatures, int position, int count) {
            int viewType = 0;

            if (extraFeatures.equals(ExtraFeatures.ALL_IN_ONE_AND_WATERMARK_AND_REMOVE_ADS)) {
                if (position == 0) {
                    viewType = 0;
                } else if (position == 1) {
                    viewType = 1;
                } else if (position == count - 1) {
                    viewType = 2;
                } else {
                    viewType = 3;
                }
            } else if (extraFeatures.equals(ExtraFeatures.ALL_IN_ONE) || extraFeatures.equals(ExtraFeatures.WATERMARK)) {
                if (position == 0) {
                    viewType = 0;
                } else {
                    viewType = 1;
                }
            }

            return viewType;
        }

        /**
         * Must place extra rows at the same positions as getViewIdentifierFromPosition and as the
         * placeholders the constructor inserted; otherwise a real group would be drawn as an extra
         * row or a placeholder as a group.
         */
        public static ViewType getFromPosition(ExtraFeatures extraFeatures, int position, int count) {
            ViewType type;
            if (extraFeatures.equals(ExtraFeatures.ALL_IN_ONE_AND_WATERMARK_AND_REMOVE_ADS)) {
                if (position == 0) {
                    type = ALL_IN_ONE_ROW;
                } else if (position == 1) {
                    type = REMOVE_WATERMARK_ROW;
                } else if (position == count - 1) {
                    type = REMOVE_ADS_ROW;
                } else {
                    type = VIDEO_EFFECT_GROUP_ROW;
                }
            } else if (extraFeatures.equals(ExtraFeatures.ALL_IN_ONE)) {
                if (position == 0) {
                    type = ALL_IN_ONE_ROW;
                } else {
                    type = VIDEO_EFFECT_GROUP_ROW;
                }
            } else if (extraFeatures.equals(ExtraFeatures.WATERMARK)) {
                if (position == 0) {
                    type = REMOVE_WATERMARK_ROW;
                } else {
                    type = VIDEO_EFFECT_GROUP_ROW;
                }
            } else {
                // Any other ExtraFeatures value shows every position, placeholders included, as a
                // group row.
                type = VIDEO_EFFECT_GROUP_ROW;
            }

            return type;
        }
    }
}
