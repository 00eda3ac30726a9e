/*
 * Pairs a billing result with an untyped list of purchases.
 */
package billing

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<*>)
