/*
 * Queries the billing client for existing subscription purchases and brackets the work with
 * analytics events. A started event is sent first. Then the connection is ensured, subscriptions
 * are queried, and a success event is sent with pipe-joined product ids and order ids. If either
 * billing step returns a non-OK result, a failure event carrying that result's message and code is
 * sent and null is returned. getPurchases also logs and reports unexpected exceptions and returns
 * null for them.
 */
package com.pelnenix.iap.api.flows

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.Purchase
import com.pelnenix.iap.api.IAPBillingClient
import com.pelnenix.iap.api.IAPConfiguration
import com.pelnenix.iap.api.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.api.analytics.IAPEvent.FetchNativePreviousPurchasesFailure
import com.pelnenix.iap.api.analytics.IAPEvent.FetchNativePreviousPurchasesStarted
import com.pelnenix.iap.api.analytics.IAPEvent.FetchNativePreviousPurchasesSuccess
import com.pelnenix.iap.api.isNotOK
import com.pelnenix.sdk.log.Logger

/**
 * Fetches the previous subscription purchases from the billing client
 * and reports the related analytics events.
 */
internal class IAPPurchasesFetcher(
    private val billingClient: IAPBillingClient,
    private val configuration: IAPConfiguration,
    override val analytics: IAPAnalyticsReporter
) : IAPFlow {

    /**
     * Entry point. Any exception from the steps below is logged and reported as a PurchaseFailure
     * with sourcePage "N/A", and null is returned instead of the exception propagating.
     */
    suspend fun getPurchases(): List<Purchase>? {
        return try {
            getPurchasesImpl()
        } catch (e: Exception) {
            Logger.e(e, "Unexpected exception during getting purchases")
            reportException(e, "N/A")
            null
        }
    }

    private suspend fun getPurchasesImpl(): List<Purchase>? {
        // Sent before connecting, so every attempt is recorded even when it fails at the
        // connection step.
        report(FetchNativePreviousPurchasesStarted)
        // handle client connection
        val isConnected = billingClient.ensureConnection()
        // If the connection is not OK, the query is skipped and the connection result itself is
        // reported.
        if (isConnected.isNotOK) {

            report(
                FetchNativePreviousPurchasesFailure(
                    isConnected.debugMessage,
                    isConnected.responseCode
                )
            )
            return null
        }

        // get previous purchases from native
        val queryPurchasesResult = billingClient.queryPurchases(ProductType.SUBS)
        // Same handling as a failed connection, but using the query's own billing result.
        if (queryPurchasesResult.billingResult.isNotOK) {
            report(
                FetchNativePreviousPurchasesFailure(
                    queryPurchasesResult.billingResult.debugMessage,
                    queryPurchasesResult.billingResult.responseCode
                )
            )
            return null
        }
        // A null list counts as empty, for logging and joining only.
        val purchases = queryPurchasesResult.purchasesList ?: emptyList()
        Logger.d("${purchases.size} purchases;")

        // Only the first product of each purchase is used; purchases of "a" and "b" give "a|b".
        // first() throws on an empty product list, and getPurchases catches that.
        val ids = purchases.joinToString(separator = "|") { it.products.first() }
        // Joined in the same order as ids, so the nth order id matches the nth product id.
        val orderIds = purchases.joinToString(separator = "|") { it.orderId as CharSequence }

        report(FetchNativePreviousPurchasesSuccess(ids, orderIds))
        // Returns the billing client's list itself, not the empty fallback used above.
        return queryPurchasesResult.purchasesList

    }
}
