package com.daltetro.heliumcore.inapp.custom.billing;

/**
 * The details of one purchase, as IBillingHandler.onProductPurchased hands them on.
 */
public class TransactionDetails {
    public final String productId;
    public final String purchaseToken;

    public TransactionDetails(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }
}
