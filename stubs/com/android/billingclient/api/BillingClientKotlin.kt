// Stand-in for Play Billing KTX's suspend extension BillingClient.queryPurchasesAsync.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCoroutine { continuation ->
        queryPurchasesAsync(params) { billingResult, purchases ->
            continuation.resume(PurchasesResult(billingResult, purchases))
        }
    }
