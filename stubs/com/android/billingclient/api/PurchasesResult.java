// Stand-in for Play Billing KTX's PurchasesResult (the value of queryPurchasesAsync).
package com.android.billingclient.api;

import java.util.List;

/**
 * Unlike Glide's RequestManager, this one follows no lifecycle: its loads are not paused or
 * cleared when the activity or fragment stops.
 */
public final class PurchasesResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<Purchase> getPurchasesList() {
        return purchasesList;
    }
}
