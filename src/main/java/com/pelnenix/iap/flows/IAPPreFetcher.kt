package com.pelnenix.iap.flows

import com.pelnenix.iap.IAPConfiguration
import com.pelnenix.iap.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.models.IAPPurchaseOption
import com.pelnenix.iap.models.IAPPurchaseOptionsResponse
import com.pelnenix.iap.network.IAPApi
import timber.log.Timber

/**
 * This class represents stage of prefetching product options and currency
 */
class IAPPreFetcher(
    private val currencyFetcher: IAPCurrencyFetcher,
    private val configuration: IAPConfiguration,
    private val iapApi: IAPApi,
    override val analytics: IAPAnalyticsReporter
) : IAPFlow {
    /**
     * Fetch product options
     * @param currencyCode currency in which we want to see our prices
     */
    internal suspend fun getProductOptions(currencyCode: String): List<IAPPurchaseOption>? {
        val optionsResult = iapApi.getPurchaseOptions(currencyCode)

        // we get an exception.
        when {
            optionsResult.error != null -> {
                Timber.d("Can't pre-fetch product options [${optionsResult.error}]")
                return null
            }

            // A null result and a null or empty option list are treated alike, so callers get
            // either null or a non-empty list.
            optionsResult.result == null
                    || (optionsResult.result as IAPPurchaseOptionsResponse).productOptions.isNullOrEmpty() -> {
                Timber.d("Can't pre-fetch product options because of empty result]")
                return null
            }
        }

        // we should have the result option.
        return (optionsResult.result as IAPPurchaseOptionsResponse).productOptions!!
    }

    /**
     * Does not return a result i.e. fire and forget
     */
    suspend fun prefetch() {
        // Exceptions are logged and reported here, never rethrown, so a caller cannot tell whether
        // prefetching succeeded.
        try {
            prefetchImpl()
        } catch (ex: Exception) {
            Timber.f(ex, "Unexpected exception during pre-fetching")
            // fire the exception for analytics tracking
            reportException(this, ex, "N/A")
        }
    }

    private suspend fun prefetchImpl() {
        // The currency comes first so that options are requested in it; on failure this is the
        // default code, not an exception.
        val currencyCode = currencyFetcher.getCurrencyCode()
        val productOptions = getProductOptions(currencyCode)
        // Options are only counted in the log here, not stored.
        if (productOptions != null) {
            Timber.d("${productOptions.size} product options pre-fetched")
        }
    }
}
