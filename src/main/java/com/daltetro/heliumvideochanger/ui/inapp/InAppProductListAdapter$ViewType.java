package com.daltetro.heliumvideochanger.ui.inapp;

import com.daltetro.heliumvideochanger.mirrors.R;

/**
 * Row kinds, each with the layout it inflates.
 */
enum InAppProductListAdapter$ViewType {
    ALL_IN_ONE_ROW(R.layout.inapp_row_all_in_one),
    REMOVE_WATERMARK_ROW(R.layout.inapp_remove_watermark),
    REMOVE_ADS_ROW(R.layout.inapp_remove_ads),
    VIDEO_EFFECT_GROUP_ROW(R.layout.inapp_product_item);

    final int resLayoutId;

    InAppProductListAdapter$ViewType(int resLayoutId) {
        this.resLayoutId = resLayoutId;
    }

    /**
     * Returns dense view-type numbers per configuration, not enum ordinals: in WATERMARK mode the
     * watermark row is 0 and effect rows are 1. With all three features and count 10, positions 0,
     * 1 and 9 give 0, 1 and 2, and positions 2 to 8 give 3. Any other configuration gives 0 for
     * every row.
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
     * Must give one kind to every position that getViewIdentifierFromPosition gives the same
     * number. Otherwise a recycled view of one layout would be bound as another.
     */
    public static InAppProductListAdapter$ViewType getFromPosition(ExtraFeatures extraFeatures, int position, int count) {
        InAppProductListAdapter$ViewType viewType;
        if (extraFeatures.equals(ExtraFeatures.ALL_IN_ONE_AND_WATERMARK_AND_REMOVE_ADS)) {
            if (position == 0) {
                viewType = InAppProductListAdapter$ViewType.ALL_IN_ONE_ROW;
            } else if (position == 1) {
                viewType = InAppProductListAdapter$ViewType.REMOVE_WATERMARK_ROW;
            } else if (position == count - 1) {
                viewType = InAppProductListAdapter$ViewType.REMOVE_ADS_ROW;
            } else {
                viewType = InAppProductListAdapter$ViewType.VIDEO_EFFECT_GROUP_ROW;
            }
        } else if (extraFeatures.equals(ExtraFeatures.ALL_IN_ONE)) {
            if (position == 0) {
                viewType = InAppProductListAdapter$ViewType.ALL_IN_ONE_ROW;
            } else {
                viewType = InAppProductListAdapter$ViewType.VIDEO_EFFECT_GROUP_ROW;
            }
        } else if (extraFeatures.equals(ExtraFeatures.WATERMARK)) {
            if (position == 0) {
                viewType = InAppProductListAdapter$ViewType.REMOVE_WATERMARK_ROW;
            } else {
                viewType = InAppProductListAdapter$ViewType.VIDEO_EFFECT_GROUP_ROW;
            }
        } else {
            viewType = InAppProductListAdapter$ViewType.VIDEO_EFFECT_GROUP_ROW;
        }

        return viewType;
    }

}
