/*
 * Collects in-app purchases, adds subscriptions when the client reports support for them, and
 * passes the combined set with isSynced to processPurchases.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

suspend fun BillingManager.queryPurchases(isSynced: Boolean) {
    // A set, so a purchase equal to one already added is kept once.
    val purchaseSet = HashSet<Purchase>()
    val inAppResult = billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
    )
    inAppResult.purchasesList.size
    purchaseSet.addAll(inAppResult.purchasesList)

    val featureResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
    // On a disconnected service or any other non-OK code, subscriptions are skipped and only
    // in-app purchases go on.
    if (featureResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
        ensureConnected()
    } else if (featureResult.responseCode != BillingClient.BillingResponseCode.OK) {
        featureResult.debugMessage
    } else {
        val subsResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
        )
        purchaseSet.addAll(subsResult.purchasesList)
        subsResult.purchasesList.size
    }

    // Reached on every path, even when the subscription lookup did not run.
    processPurchases(purchaseSet, isSynced)
}
