/*
 * Backs an Android in-app purchase list. The constructor pads the effect-group list with
 * NOOPERATION placeholders so that each extra-feature row has its own list slot. ViewType then
 * maps each position to a row layout, using the ExtraFeatures setting and the padded count.
 * getView inflates a row or reuses one, caches its widgets in an InAppHolder, and then calls
 * configureView, configureVisibilityButtons and configureButtons in that order. Those calls fill
 * in text, show or hide buttons by purchase state, and attach click listeners that call
 * InAppProductListActivity.makePurchase. A row counts as an extra-feature row when its holder has
 * a non-null buttonExtraFeature, and prices fall back to a default string when the map has none.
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

import com.daltetro.heliumcore.inapp.InAppFeature;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.surprise.DailySurpriseEffectManager;
import com.daltetro.heliumvideocore.Constants;
import com.daltetro.heliumvideocore.inapp.InAppHelper;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.makeramen.RoundedImageView;

import java.util.HashMap;
import java.util.List;

/**
 * Turns the effect-group list, plus one row per extra feature, into list rows. The row layout is
 * chosen by position through ViewType, not by the item.
 */
public class InAppProductListAdapter extends BaseAdapter {

    /**
     * The caller's list is modified here, not copied. After the constructor runs it holds the
     * placeholder rows, so every size and index in this adapter includes them.
     */
    private List<VideoEffectGroup> videoEffectGroups;
    /**
     * Maps a feature to its display price. Each lookup checks both containsKey and a non-null
     * value before it uses the entry, and otherwise uses the default price string.
     */
    private HashMap<InAppFeature, String> inAppFeaturePrice;
    /**
     * Serves as the Context for inflation, resources and purchase-state checks, and receives every
     * makePurchase call from row clicks.
     */
    InAppProductListActivity inAppActivity;
    /**
     * Decides how many placeholders are inserted and, through ViewType, which layout each position
     * uses.
     */
    private ExtraFeatures extraFeatures;

    public InAppProductListAdapter(InAppProductListActivity inAppActivity,
                                   List<VideoEffectGroup> videoEffectGroups,
                                   HashMap<InAppFeature, String> inAppFeaturePrice, ExtraFeatures extraFeatures) {

        this.inAppActivity = inAppActivity;
        this.videoEffectGroups = videoEffectGroups;
        this.inAppFeaturePrice = inAppFeaturePrice;
        this.extraFeatures = extraFeatures;

        // Placeholders are inserted with add(0, ...), so real groups shift down by the number
        // inserted at the front. For example, if getNumExtraFeatures returns 3 and one feature
        // goes last, two placeholders go in front and one is appended, so 5 groups become 8. For
        // the three-feature setting, getFromPosition expects the remove-ads slot at count - 1.
        if (extraFeatures.isOneFeatureInLastPosition()) {
            for (int i = 0; i < extraFeatures.getNumExtraFeatures() - 1; i++) {
                videoEffectGroups.add(0, VideoEffectGroup.NOOPERATION);
            }
            videoEffectGroups.add(VideoEffectGroup.NOOPERATION);
        } else {
            for (int i = 0; i < extraFeatures.getNumExtraFeatures(); i++) {
                videoEffectGroups.add(0, VideoEffectGroup.NOOPERATION);
            }
        }
    }

    @Override
    public int getCount() {

        // Includes the NOOPERATION placeholders, so extra-feature rows count as ordinary
        // positions.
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

        // Android's ListView expects each identifier to be below getViewTypeCount() and to stay
        // the same for a given layout. ListView uses the identifier to hand back a convertView
        // with the same layout, which keeps the cast tag in getView valid.
        return ViewType.getViewIdentifierFromPosition(extraFeatures, position, getCount());
    }

    @Override
    public int getViewTypeCount() {

        // One type for each extra-feature layout, plus one for the effect-group row.
        return (extraFeatures.getNumExtraFeatures() + 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        InAppHolder holder;
        // The layout is chosen from the position alone, so a placeholder item gets its row from
        // its slot and not from its contents.
        ViewType viewType = ViewType.getFromPosition(extraFeatures, position, getCount());

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) inAppActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Each branch builds a holder that matches its layout. Extra-feature rows pass a
            // feature button, so isExtraFeature() is true for them, while the effect-group row
            // leaves that button null.
            if (viewType.equals(ViewType.ALL_IN_ONE_ROW)) {

                view = inflater.inflate(ViewType.ALL_IN_ONE_ROW.resLayoutId, null);

                Button buttonExtraFeature = (Button) view.findViewById(R.id.list_inapp_btn_all_in_one);
                Button buttonFreeEffect = (Button) view.findViewById(R.id.list_inapp_textview_free);
                View container = view.findViewById(R.id.inapp_row_container);

                holder = new InAppHolder(buttonExtraFeature, buttonFreeEffect);
                holder.setContainer(container);
                view.setTag(holder);
            } else if (viewType.equals(ViewType.REMOVE_WATERMARK_ROW)) {

                view = inflater.inflate(ViewType.REMOVE_WATERMARK_ROW.resLayoutId, null);

                Button buttonExtraFeature = (Button) view.findViewById(R.id.list_inapp_btn_remove_watermark);
                Button buttonFreeEffect = (Button) view.findViewById(R.id.list_inapp_textview_free);
                // The watermark layout is the only extra-feature layout with an unlock-free
                // button, so it uses the three-argument holder.
                Button buttonUnlockFree = (Button) view.findViewById(R.id.list_inapp_btn_unlock_free);
                View container = view.findViewById(R.id.inapp_row_container);

                holder = new InAppHolder(buttonExtraFeature,
                        buttonFreeEffect, buttonUnlockFree);

                holder.setContainer(container);

                view.setTag(holder);
            } else if (viewType.equals(ViewType.REMOVE_ADS_ROW)) {

                view = inflater.inflate(ViewType.REMOVE_ADS_ROW.resLayoutId, null);

                Button buttonExtraFeature = (Button) view.findViewById(R.id.list_inapp_btn_remove_ads);
                Button buttonFreeEffect = (Button) view.findViewById(R.id.list_inapp_textview_free);
                View container = view.findViewById(R.id.inapp_row_container);


                holder = new InAppHolder(buttonExtraFeature, buttonFreeEffect);

                holder.setContainer(container);

                view.setTag(holder);
            } else {

                // Fallback for VIDEO_EFFECT_GROUP_ROW. It is the only layout with title, icon,
                // description and a purchase button.
                view = inflater.inflate(ViewType.VIDEO_EFFECT_GROUP_ROW.resLayoutId, null);

                TextView videoEffectTitle = (TextView) view.findViewById(R.id.list_inapp_text_all);
                TextView videoEffectOptions = (TextView) view.findViewById(R.id.list_inapp_text_description);
                RoundedImageView imageViewVideoEffect = (RoundedImageView) view.findViewById(R.id.image_inapp_effect);
                Button buttonPurchase = (Button) view.findViewById(R.id.list_inapp_btn_all);
                Button buttonUnlockFree = (Button) view.findViewById(R.id.list_inapp_btn_unlock_free);
                Button buttonFreeEffect = (Button) view.findViewById(R.id.list_inapp_textview_free);
                View container = view.findViewById(R.id.inapp_row_container);

                holder = new InAppHolder(videoEffectTitle, imageViewVideoEffect,
                        videoEffectOptions, buttonPurchase, buttonUnlockFree, buttonFreeEffect);

                holder.setContainer(container);

                view.setTag(holder);
            }
        } else {
            // A recycled row keeps its old text, visibility and listeners, so the three configure
            // calls below must set them again on every bind.
            holder = (InAppHolder) view.getTag();
        }

        // Text is set first, then visibility, then listeners and prices. The two later steps share
        // the same decision on purchase state.
        VideoEffectGroup item = getItem(position);
        configureView(inAppActivity.getResources(), holder, item);
        configureVisibilityButtons(holder, item, viewType);
        configureButtons(holder, item, viewType);

        return view;
    }

    private void configureVisibilityButtons(InAppHolder holder, VideoEffectGroup item,
                                            ViewType viewType) {
        // The daily-surprise item is checked before the row type. Its purchase button shows until
        // the current surprise is saved or the ALL feature is bought, and after that the free
        // button shows the purchased label.
        if (item.equals(VideoEffectGroup.DAILY_SURPRISE)) {

            holder.setButtonUnlockFreeVisibility(View.GONE);

            if (!DailySurpriseEffectManager.isCurrentSurpriseSaved(inAppActivity)
                    && !InAppHelper.isFeaturePurchased(inAppActivity, Constants.InApp.ALL)) {
                holder.setButtonPurchaseVisibility(View.VISIBLE);
                holder.setButtonFreeVisibility(View.GONE);
            } else {
                holder.setButtonPurchaseVisibility(View.GONE);
                holder.setButtonFreeVisibility(View.VISIBLE);
                holder.buttonFreeEffect.setText(inAppActivity.getResources().getString(R.string.inapp_product_purchased));
            }
        } else if (!holder.isExtraFeature()) {
            if (item.hasAnyInAppFeature()
                    && InAppHelper.isFeaturePurchased(inAppActivity, item.getInAppFeature())) {
                holder.setButtonUnlockFreeVisibility(View.GONE);
                holder.setButtonPurchaseVisibility(View.GONE);
                holder.setButtonFreeVisibility(View.VISIBLE);
                holder.buttonFreeEffect.setText(inAppActivity.getResources().getString(R.string.inapp_product_purchased));
            } else if (item.hasAnyInAppFeature()) {
                holder.setButtonPurchaseVisibility(View.VISIBLE);
                holder.setButtonUnlockFreeVisibility(View.VISIBLE);
                holder.setButtonFreeVisibility(View.GONE);
            } else {
                holder.setButtonUnlockFreeVisibility(View.GONE);
                holder.setButtonPurchaseVisibility(View.GONE);
                holder.setButtonFreeVisibility(View.VISIBLE);
                holder.buttonFreeEffect.setText(inAppActivity.getResources().getString(R.string.inapp_product_free));
            }
        } else { //extra feature
            // The feature comes from the row type, and ALL_IN_ONE_ROW falls through to ALL.
            // configureButtons repeats this mapping, so the two must be changed together.
            InAppFeature inAppFeature;
            if (viewType.equals(ViewType.REMOVE_WATERMARK_ROW)) {
                inAppFeature = Constants.InApp.REMOVE_WATERMARK;
            } else if (viewType.equals(ViewType.REMOVE_ADS_ROW)) {
                inAppFeature = Constants.InApp.NO_ADS;
            } else {
                inAppFeature = Constants.InApp.ALL;
            }

            if (InAppHelper.isFeaturePurchased(inAppActivity, inAppFeature)) {

                holder.setButtonUnlockFreeVisibility(View.GONE);
                holder.buttonExtraFeature.setVisibility(View.GONE);
                holder.buttonFreeEffect.setVisibility(View.VISIBLE);
                holder.buttonFreeEffect.setText(inAppActivity.getResources().getString(R.string.inapp_product_purchased));
            } else if (viewType.equals(ViewType.REMOVE_WATERMARK_ROW)) {
                holder.setButtonUnlockFreeVisibility(View.VISIBLE);
                holder.setButtonFreeVisibility(View.GONE);
                holder.buttonExtraFeature.setVisibility(View.VISIBLE);
            }
        }


    }

    private void configureButtons(InAppHolder holder, VideoEffectGroup item,
                                  ViewType viewType) {
        if (item.equals(VideoEffectGroup.DAILY_SURPRISE)) {

            // The daily-surprise price uses its own feature key and falls back to the default
            // string when no price is loaded.
            if (inAppFeaturePrice.containsKey(Constants.InApp.DAILY_SURPRISE) &&
                    inAppFeaturePrice.get(Constants.InApp.DAILY_SURPRISE) != null) {
                holder.setPrice(inAppFeaturePrice.get(Constants.InApp.DAILY_SURPRISE));
            } else {
                holder.setPrice(inAppActivity.getString(R.string.inapp_product_price_default));
            }

            // This call passes only the button kind and no item or feature, unlike the other rows.
            holder.buttonPurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inAppActivity.makePurchase(InAppProductListActivity.BuyNowButton.PURCHASE);
                }
            });

            // Same condition as configureVisibilityButtons. Once the surprise is saved or ALL is
            // bought, tapping the row no longer starts a purchase.
            if (DailySurpriseEffectManager.isCurrentSurpriseSaved(inAppActivity) ||
                    InAppHelper.isFeaturePurchased(inAppActivity, Constants.InApp.ALL)) {
                holder.setOnClickContainer(null);
            } else {
                holder.setOnClickContainer(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inAppActivity.makePurchase(InAppProductListActivity.BuyNowButton.FULL_ROW);
                    }
                });
            }
        } else {

            if (holder.isExtraFeature()) {
                // Same row-type-to-feature mapping as configureVisibilityButtons. The anonymous
                // listeners below capture this variable, which is allowed because it is assigned
                // exactly once on each path.
                InAppFeature inAppFeature;
                if (viewType.equals(ViewType.REMOVE_WATERMARK_ROW)) {
                    inAppFeature = Constants.InApp.REMOVE_WATERMARK;
                } else if (viewType.equals(ViewType.REMOVE_ADS_ROW)) {
                    inAppFeature = Constants.InApp.NO_ADS;
                } else {
                    inAppFeature = Constants.InApp.ALL;
                }

                // A bought feature shows the purchased label on the feature button instead of a
                // price, and configureVisibilityButtons hides that button.
                if (InAppHelper.isFeaturePurchased(inAppActivity, inAppFeature)) {
                    holder.buttonExtraFeature.setText(inAppActivity.getResources().getString(R.string.inapp_product_purchased));
                } else if (inAppFeaturePrice.containsKey(inAppFeature) &&
                        inAppFeaturePrice.get(inAppFeature) != null) {
                    holder.setPrice(inAppFeaturePrice.get(inAppFeature));
                } else {
                    holder.setPrice(inAppActivity.getString(R.string.inapp_product_price_default));
                }
                // The listener is attached whether or not the feature is bought. A bought
                // feature's button is hidden, so the listener cannot fire then.
                holder.buttonExtraFeature.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inAppActivity.makePurchase(inAppFeature, InAppProductListActivity.BuyNowButton.PURCHASE);
                    }
                });

                // Passing null removes any row-wide listener left from a recycled row, so tapping
                // a bought feature's row does nothing.
                if (inAppFeature == null || InAppHelper.isFeaturePurchased(inAppActivity, inAppFeature)) {
                    holder.setOnClickContainer(null);
                } else {
                    holder.setOnClickContainer(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inAppActivity.makePurchase(inAppFeature, InAppProductListActivity.BuyNowButton.FULL_ROW);
                        }
                    });
                }

                // The null check is needed because only the watermark layout inflates an
                // unlock-free button.
                if (viewType.equals(ViewType.REMOVE_WATERMARK_ROW) && holder.buttonUnlockFree != null) {
                    holder.buttonUnlockFree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inAppActivity.makePurchase(inAppFeature, InAppProductListActivity.BuyNowButton.UNLOCK_FREE);
                        }
                    });
                }
            } else {

                // hasAnyInAppFeature() is checked first, so groups without a feature go straight
                // to the default price string.
                if (item.hasAnyInAppFeature() &&
                        inAppFeaturePrice.containsKey(item.getInAppFeature()) &&
                        inAppFeaturePrice.get(item.getInAppFeature()) != null) {
                    holder.setPrice(inAppFeaturePrice.get(item.getInAppFeature()));
                } else {
                    holder.setPrice(inAppActivity.getString(R.string.inapp_product_price_default));
                }

                holder.buttonPurchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inAppActivity.makePurchase(item, InAppProductListActivity.BuyNowButton.PURCHASE);
                    }
                });

                // Both listeners are attached even when configureVisibilityButtons has hidden
                // these buttons for free or bought groups.
                holder.buttonUnlockFree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inAppActivity.makePurchase(item, InAppProductListActivity.BuyNowButton.UNLOCK_FREE);
                    }
                });

                // The row-wide click starts a purchase only for a paid group that is not yet
                // bought.
                if (item.getInAppFeature() == null || InAppHelper.isFeaturePurchased(inAppActivity, item.getInAppFeature())) {
                    holder.setOnClickContainer(null);
                } else {
                    holder.setOnClickContainer(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inAppActivity.makePurchase(item, InAppProductListActivity.BuyNowButton.FULL_ROW);
                        }
                    });

                }
            }

        }
    }

    /**
     * Extra-feature holders have no title, icon or description views, so they match neither branch
     * and get no text here.
     */
    private void configureView(Resources res, final InAppHolder holder, VideoEffectGroup item) {
        if (item.equals(VideoEffectGroup.DAILY_SURPRISE)) {
            holder.setIcon(item.getIconResId());
            holder.setNameVideoEffectGroup(res.getString(item.getTitleResId()));
            // The description line shows the title of the surprise effect that
            // DailySurpriseEffectManager currently reports, not an effect count.
            holder.setNumVideoEffect(
                    res.getString(
                            DailySurpriseEffectManager.getCurrentSurprise(inAppActivity).
                                    getTitleResId()));
        } else if (!holder.isExtraFeature()) {

            holder.setIcon(item.getIconResId());
            holder.setNameVideoEffectGroup(res.getString(item.getTitleResId()));
            // A single-effect group gets an empty description. Otherwise the count is passed to
            // the format string, for example 4 for a group with four effects.
            if (item.hasOnlyOneVideoEffect()) {
                holder.setNumVideoEffect("");
            } else {
                holder.setNumVideoEffect(String.format(res.getString(R.string.inapp_product_effect_description),
                        item.getVideoEffects().size()));
            }

        }
    }

    /**
     * Stored as the row view's tag and reused with it. Fields are null when the row's layout lacks
     * the view, and every setter skips null views.
     */
    public static class InAppHolder {

        TextView videoEffectTitle;
        RoundedImageView imageViewVideoEffect;
        TextView videoEffectOptions;
        Button buttonPurchase;
        Button buttonUnlockFree;
        Button buttonExtraFeature;
        Button buttonFreeEffect;
        View container;

        public InAppHolder(TextView videoEffectTitle,
                           RoundedImageView imageViewVideoEffect, TextView videoEffectOptions,
                           Button buttonPurchase, Button buttonUnlockFree, Button buttonFreeEffect) {
            this.videoEffectTitle = videoEffectTitle;
            this.imageViewVideoEffect = imageViewVideoEffect;
            this.videoEffectOptions = videoEffectOptions;
            this.buttonPurchase = buttonPurchase;
            this.buttonUnlockFree = buttonUnlockFree;
            this.buttonFreeEffect = buttonFreeEffect;
            // Setting this explicitly to null keeps isExtraFeature() false for effect-group rows.
            this.buttonExtraFeature = null;
        }

        /**
         * Holder for the watermark row: feature, free and unlock-free buttons, with no title, icon
         * or purchase button.
         */
        public InAppHolder(Button buttonFeature, Button buttonFreeEffect, Button buttonUnlockFree) {
            this.buttonExtraFeature = buttonFeature;
            this.buttonFreeEffect = buttonFreeEffect;
            this.buttonUnlockFree = buttonUnlockFree;
        }

        /**
         * Holder for the all-in-one and remove-ads rows, which have only feature and free buttons.
         */
        public InAppHolder(Button buttonFeature, Button buttonFreeEffect) {
            this.buttonExtraFeature = buttonFeature;
            this.buttonFreeEffect = buttonFreeEffect;
        }

        public void setIcon(int iconResId) {
            if (imageViewVideoEffect != null) {
                imageViewVideoEffect.setImageResource(iconResId);
            }
        }

        public void setNameVideoEffectGroup(String name) {
            if (videoEffectTitle != null) {
                videoEffectTitle.setText(name);
            }
        }

        public void setNumVideoEffect(String numVideoEffect) {
            if (videoEffectOptions != null) {
                videoEffectOptions.setText(numVideoEffect);
            }
        }

        public void setButtonUnlockFreeVisibility(int visibility) {
            if (buttonUnlockFree != null) {
                buttonUnlockFree.setVisibility(visibility);
            }
        }

        /**
         * Writes the price to whichever of the two price-bearing buttons exists in this row.
         */
        public void setPrice(String price) {
            if (buttonExtraFeature != null) {
                buttonExtraFeature.setText(price);
            }
            if (buttonPurchase != null) {
                buttonPurchase.setText(price);
            }
        }

        public void setButtonPurchaseVisibility(int visibility) {
            if (buttonPurchase != null) {
                buttonPurchase.setVisibility(visibility);
            }
        }

        public void setContainer(View container) {
            this.container = container;
        }

        /**
         * Passing null removes the row-wide click listener. A row whose container view was not
         * found ignores the call.
         */
        public void setOnClickContainer(android.view.View.OnClickListener listener) {
            if (container != null) {
                container.setOnClickListener(listener);
            }
        }

        public void setButtonFreeVisibility(int visibility) {
            if (buttonFreeEffect != null) {
                buttonFreeEffect.setVisibility(visibility);
            }
        }

        /**
         * Every caller in this class treats this as the test for an extra-feature row.
         */
        public boolean isExtraFeature() {
            return (buttonExtraFeature != null);
        }
    }

    /**
     * Each constant pairs a row kind with its layout. The position rules live in the two static
     * methods, which must agree with the constructor's padding.
     */
    enum ViewType {
        ALL_IN_ONE_ROW(R.layout.inapp_row_all_in_one),
        REMOVE_WATERMARK_ROW(R.layout.inapp_remove_watermark),
        REMOVE_ADS_ROW(R.layout.inapp_remove_ads),
        VIDEO_EFFECT_GROUP_ROW(R.layout.inapp_product_item);

        final int resLayoutId;

        ViewType(int resLayoutId) {
            this.resLayoutId = resLayoutId;
        }

        /**
         * With the three-feature setting and a count of 8, position 0 gives 0, position 1 gives 1,
         * position 7 gives 2, and positions 2 to 6 give 3. With ALL_IN_ONE or WATERMARK, position
         * 0 gives 0 and every other position gives 1. Any other setting gives 0 everywhere,
         * consistent with every row being an effect-group row.
         */
        public static int getViewIdentifierFromPosition(ExtraFeatures extraFeatures, int position, int count) {
            int viewIdentifier = 0;
            if (extraFeatures.equals(ExtraFeatures.ALL_IN_ONE_AND_WATERMARK_AND_REMOVE_ADS)) {
                if (position == 0) {
                    viewIdentifier = 0;
                } else if (position == 1) {
                    viewIdentifier = 1;
                } else if (position == count - 1) {
                    viewIdentifier = 2;
                } else {
                    viewIdentifier = 3;
                }
            } else if (extraFeatures.equals(ExtraFeatures.ALL_IN_ONE) || extraFeatures.equals(ExtraFeatures.WATERMARK)) {
                if (position == 0) {
                    viewIdentifier = 0;
                } else {
                    viewIdentifier = 1;
                }
            }

            return viewIdentifier;
        }

        /**
         * Mirrors getViewIdentifierFromPosition but returns the constant. With the three-feature
         * setting and a count of 8, position 7 is REMOVE_ADS_ROW, matching the placeholder the
         * constructor appended.
         */
        public static ViewType getFromPosition(ExtraFeatures extraFeatures, int position, int count) {
            ViewType viewType;
            if (extraFeatures.equals(ExtraFeatures.ALL_IN_ONE_AND_WATERMARK_AND_REMOVE_ADS)) {
                if (position == 0) {
                    viewType = ViewType.ALL_IN_ONE_ROW;
                } else if (position == 1) {
                    viewType = ViewType.REMOVE_WATERMARK_ROW;
                } else if (position == count - 1) {
                    viewType = ViewType.REMOVE_ADS_ROW;
                } else {
                    viewType = ViewType.VIDEO_EFFECT_GROUP_ROW;
                }
            } else if (extraFeatures.equals(ExtraFeatures.ALL_IN_ONE)) {
                if (position == 0) {
                    viewType = ViewType.ALL_IN_ONE_ROW;
                } else {
                    viewType = ViewType.VIDEO_EFFECT_GROUP_ROW;
                }
            } else if (extraFeatures.equals(ExtraFeatures.WATERMARK)) {
                if (position == 0) {
                    viewType = ViewType.REMOVE_WATERMARK_ROW;
                } else {
                    viewType = ViewType.VIDEO_EFFECT_GROUP_ROW;
                }
            } else {
                // Settings with no matching extra-feature rule show every position as an
                // effect-group row.
                viewType = ViewType.VIDEO_EFFECT_GROUP_ROW;
            }

            return viewType;
        }

    }
}
