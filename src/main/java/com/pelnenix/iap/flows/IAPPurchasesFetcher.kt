/*
 * Reads the user's subscription purchases from the billing client and reports progress to
 * analytics. getPurchases wraps getPurchasesImpl, so any exception is logged, reported with source
 * page "N/A" and turned into null. The implementation reports a start event, ensures a connection
 * and then queries subscriptions. It reports either a failure with the billing debug message and
 * code, or a success listing products and orders.
 */
package com.pelnenix.iap.flows

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.pelnenix.iap.IAPBillingClient
import com.pelnenix.iap.IAPConfiguration
import com.pelnenix.iap.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.analytics.IAPEvent
import com.pelnenix.iap.isNotOK
import timber.log.Timber

internal class IAPPurchasesFetcher(
    private val billingClient: IAPBillingClient,
    @Suppress("unused")
    private val configuration: IAPConfiguration,
    override val analytics: IAPAnalyticsReporter
) : IAPFlow {
    suspend fun getPurchases() =
        try {
            getPurchasesImpl()
        } catch (e: Exception) {
            Timber.e(e, "Unexpected exception during getting purchases")
            reportException(e, "N/A")
            null
        }

    /**
     * Returns null, after reporting a failure event, when either the connection or the query does
     * not succeed.
     */
    suspend fun getPurchasesImpl(): List<Purchase>? {
        report(IAPEvent.FetchNativePreviousPurchasesStarted)

        billingClient.ensureConnection().let {
            if (isNotOK(it)) {
                report(IAPEvent.FetchNativePreviousPurchasesFailure(it.debugMessage, it.responseCode))
                return null
            }
        }

        billingClient.queryPurchases(BillingClient.SkuType.SUBS).let { purchasesResult ->
            if (isNotOK(purchasesResult.billingResult)) {
                report(
                    IAPEvent.FetchNativePreviousPurchasesFailure(
                        purchasesResult.billingResult.debugMessage,
                        purchasesResult.billingResult.responseCode
                    )
                )
                return null
            }

            // A null purchase list is treated as empty for logging and reporting, so a success
            // event is still sent with empty strings. For example, purchases with skus a and b
            // give productIds "a|b".
            with(purchasesResult.purchasesList ?: emptyList()) {
                Timber.d("$size purchases;")
                report(
                    IAPEvent.FetchNativePreviousPurchasesSuccess(
                        productIds = joinToString("|") { it.sku },
                        orderIds = joinToString("|") { it.orderId }
                    )
                )
            }

            // Returns the raw list, so a caller can still receive null even though a success event
            // was reported.
            return purchasesResult.purchasesList
        }
    }
}
