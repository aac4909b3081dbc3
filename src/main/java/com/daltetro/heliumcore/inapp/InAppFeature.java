package com.daltetro.heliumcore.inapp;

/**
 * One purchasable feature: its store product id, the id the coupon server knows it by, the string
 * that heads its promotion and whether it can be bought again once used.
 */
public class InAppFeature {

    private final String productId;
    private final int headingPromoResId;
    private final String internalId;
    private final boolean consumable;

    public InAppFeature(String productId, int headingPromoResId, String internalId) {
        this(productId, headingPromoResId, internalId, false, true);
    }

    /**
     * The last flag is false for the bundles and the daily surprise, true for the single effects;
     * nothing reads it yet.
     */
    public InAppFeature(String productId, int headingPromoResId, String internalId, boolean consumable,
                        boolean flag) {
        this.productId = productId;
        this.headingPromoResId = headingPromoResId;
        this.internalId = internalId;
        this.consumable = consumable;
    }

    public String getProductId() {
        return productId;
    }

    public int getHeadingPromoResId() {
        return headingPromoResId;
    }

    String getInternalId() {
        return internalId;
    }

    public boolean isConsumable() {
        return consumable;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InAppFeature && productId.equals(((InAppFeature) o).productId);
    }

    @Override
    public int hashCode() {
        return productId.hashCode();
    }
}
