package com.pelnenix.iap.flows

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.pelnenix.iap.IAPBillingClient
import com.pelnenix.iap.IAPConfiguration
import com.pelnenix.iap.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.analytics.IAPEvent
import com.pelnenix.iap.isNotOK

/**
 *  Stage of fetching currency related to the native IAP.
 */
class IAPCurrencyFetcher(
    private val billingClient: IAPBillingClient,
    private val configuration: IAPConfiguration,
    private val analytics: IAPAnalyticsReporter,
) {

    // this is a convenient wrapper to add the error message and code into the event and report to analytics.
    private fun reportFailure(errorMessage: String, responseCode: Int) {
        analytics.reportEvent(IAPEvent.FetchNativeBaseProductFailure(errorMessage, responseCode))
    }

    /**
     *  convenient wrapper to build failure tracking event
     *  @param result of the failure
     */
    private fun reportFailure(result: BillingResult) {
        reportFailure(result.debugMessage, result.responseCode)
    }

    /**
     * Every failure reports FetchNativeBaseProductFailure and returns
     * configuration.defaultCurrencyCode instead of throwing, so callers always get a code.
     */
    suspend fun fetchCurrencyCode(): String {

        // try to get the currency by querying a product from native.
        try {
            analytics.reportEvent(IAPEvent.FetchNativeBaseProductStarted)

            // Establish connection
            val connectionResult = billingClient.ensureConnection()
            if (connectionResult.isNotOK) {
                reportFailure(connectionResult)
                return configuration.defaultCurrencyCode
            }

            // Query price of our product
            val requestedProductId = configuration.dummyProductId
            // The product is queried only to read the store's currency for it, as a subscription
            // SKU.
            val productInformationResult =
                billingClient.querySkuDetails(
                    BillingClient.SkuType.SUBS,
                    listOf(requestedProductId)
                )
            if (productInformationResult.billingResult.isNotOK) {
                reportFailure(productInformationResult.billingResult)
                return configuration.defaultCurrencyCode
            }

            // get the currency code from the information result.
            val currencyCode = productInformationResult
                .skuDetailsList
                ?.firstOrNull { it.sku == configuration.dummyProductId }
                ?.priceCurrencyCode ?: run {
                // Reached when the list is null, lacks the requested SKU, or its currency is null;
                // the reported result is the query's own result, which passed the check above.
                reportFailure(productInformationResult.billingResult)
                return configuration.defaultCurrencyCode
            }

            // now update the analytics.
            analytics.reportEvent(IAPEvent.FetchNativeBaseProductSuccess(currencyCode))

            // finally return the code.
            return currencyCode

            // catches any other exception.
        } catch (e: Exception) {
            // An exception has no billing response code, so 0 is reported, and the class name is
            // used when there is no message.
            reportFailure(e.message ?: e.javaClass.name, 0)
            return configuration.defaultCurrencyCode
        }
    }

    /**
     * Whatever fetchCurrencyCode returns is kept here, including the default fallback, so a failed
     * fetch is not retried by this instance.
     */
    private var cachedCurrencyCode: String? = null
    suspend fun getCurrencyCode(): String {

        // return cached currency if exists.
        if (cachedCurrencyCode != null) return cachedCurrencyCode!!

        // else fetching it.
        cachedCurrencyCode = fetchCurrencyCode()
        return cachedCurrencyCode!!
    }
}
