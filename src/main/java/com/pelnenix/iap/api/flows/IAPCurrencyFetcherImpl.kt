/*
 * Finds the user's store currency by querying the configured dummy subscription SKU through the
 * billing client and reading its price currency. Each attempt reports a start event and then a
 * success or failure event. Every failure path, including thrown exceptions, returns the
 * configured default currency instead of failing. getCurrencyCode keeps the first result in
 * memory.
 */
package com.pelnenix.iap.api.flows

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.pelnenix.iap.api.IAPBillingClient
import com.pelnenix.iap.api.IAPConfiguration
import com.pelnenix.iap.api.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.api.analytics.IAPEvent
import com.pelnenix.iap.api.isNotOK

internal class IAPCurrencyFetcherImpl(
    private val billingClient: IAPBillingClient,
    private val configuration: IAPConfiguration,
    private val analytics: IAPAnalyticsReporter
) : IAPCurrencyFetcher {
    /**
     * Null until the first getCurrencyCode call completes; fetchCurrencyCode never reads or writes
     * it.
     */
    private var cachedCurrencyCode: String? = null
    override suspend fun fetchCurrencyCode(): String {
        return try {
            analytics.reportEvent(IAPEvent.FetchNativeBaseProductStarted)
            val connectionResult = billingClient.ensureConnection()
            if (connectionResult.isNotOK) {
                reportFailure(connectionResult)
                return configuration.defaultCurrencyCode
            }
            val querySkuResult = billingClient.querySkuDetails(
                skuType = BillingClient.SkuType.SUBS,
                skusList = listOf(configuration.dummyProductId)
            )
            if (querySkuResult.billingResult.isNotOK) {
                reportFailure(querySkuResult.billingResult)
                return configuration.defaultCurrencyCode
            } else {
                val currencyCode = querySkuResult.skuDetailsList
                    ?.firstOrNull { skuDetails -> skuDetails.sku == configuration.dummyProductId }
                    ?.priceCurrencyCode

                // A missing SKU or currency still reports failure, using the query's own billing
                // result.
                if (currencyCode == null) {
                    reportFailure(querySkuResult.billingResult)
                    return configuration.defaultCurrencyCode
                }

                analytics.reportEvent(IAPEvent.FetchNativeBaseProductSuccess(currencyCode))
                return currencyCode
            }
        } catch (ex: Exception) {
            // Exceptions carry no billing response code, so 0 is reported. The class name is used
            // when the message is null.
            reportFailure(ex.message ?: ex::class.java.name, 0)

            configuration.defaultCurrencyCode
        }
    }

    /**
     * The default currency returned after a failure is cached too, so later calls never retry the
     * query.
     */
    override suspend fun getCurrencyCode(): String =
        cachedCurrencyCode ?: fetchCurrencyCode().also { currencyCode ->
            cachedCurrencyCode = currencyCode
        }

    private fun reportFailure(result: BillingResult) = reportFailure(
        failureReason = result.debugMessage,
        responseCode = result.responseCode
    )

    private fun reportFailure(failureReason: String, responseCode: Int) {
        analytics.reportEvent(
            IAPEvent.FetchNativeBaseProductFailure(
                failureReason = failureReason,
                failureCode = responseCode
            )
        )
    }
}
