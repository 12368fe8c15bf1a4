/*
 * Gets the currency code, asks the API for purchase options in that currency, and logs how many
 * came back. A null from getProductOptions, which covers an error or an empty list, ends the run
 * with only a debug log. prefetch wraps the whole run so that any Exception is logged and reported
 * with "N/A" and does not reach the caller.
 */
package com.pelnenix.iap.api.flows

import com.pelnenix.iap.api.IAPConfiguration
import com.pelnenix.iap.api.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.api.network.IAPApi
import com.pelnenix.iap.models.IAPPurchaseOption

import logging.Logger2

internal class IAPPreFetcher(
    private val currencyFetcher: IAPCurrencyFetcher,
    private val configuration: IAPConfiguration,
    private val iapApi: IAPApi,
    override val analytics: IAPAnalyticsReporter
) : IAPFlow {

    private suspend fun getProductOptions(
        currencyCode: String
    ): List<IAPPurchaseOption>? {

        val result = iapApi.getPurchaseOptions(currencyCode)

        // An error takes priority even if the result also holds options.
        if (result.error != null) {
            Logger2.debug("Can't pre-fetch product options [${result.error}]")
            return null
        }

        // isNullOrEmpty covers both a missing result and an empty list, so both come back as null
        // and an empty list is never returned.
        return if (result.result?.productOptions.isNullOrEmpty()) {
            Logger2.debug("Can't pre-fetch product options because of empty result]")
            null
        } else {
            result.result?.productOptions
        }
    }

    private suspend fun prefetchImpl() {
        val currencyCode = currencyFetcher.getCurrencyCode()
        val productOptions = getProductOptions(currencyCode)

        if (productOptions == null) {
            return
        }

        Logger2.debug("${productOptions.size} product options pre-fetched")
    }

    suspend fun prefetch() = try {
        prefetchImpl()
    } catch (e: Exception) {
        Logger2.error(e, "Unexpected exception during pre-fetching")
        reportException(e, "N/A")
    }
}
