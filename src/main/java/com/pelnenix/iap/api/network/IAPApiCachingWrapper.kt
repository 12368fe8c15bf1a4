/*
 * Decorator that keeps purchase-options results in memory per currency code and forwards every
 * other call to the wrapped API by delegation. A request with a Cache-Control: no-cache header
 * skips the cache and goes straight to the wrapped API, leaving stored entries untouched.
 */
package com.pelnenix.iap.api.network

import com.pelnenix.iap.models.IAPPurchaseOptionsResponse

private const val CACHE_CONTROL_HEADER = "Cache-Control"
private const val CACHE_CONTROL_NO_CACHE_VALUE = "no-cache"

internal class IAPApiCachingWrapper(private val iapApi: IAPApi) : IAPApi by iapApi {

    /**
     * Keyed by currency code; nothing in this class removes entries, so a stored result lasts as
     * long as the wrapper.
     */
    private val cache = HashMap<String, IAPResult<IAPPurchaseOptionsResponse>>()

    /**
     * Copied from the wrapped API once at construction; setting it here does not change the
     * wrapped API's value.
     */
    override var endpointBaseUrl: String = iapApi.endpointBaseUrl

    override suspend fun getPurchaseOptions(
        currencyCode: String,
        additionalRequestHeaders: IAPApiHeaders?
    ): IAPResult<IAPPurchaseOptionsResponse> {
        return if (
            additionalRequestHeaders?.valueForKey(CACHE_CONTROL_HEADER) == CACHE_CONTROL_NO_CACHE_VALUE
        ) {
            iapApi.getPurchaseOptions(currencyCode, additionalRequestHeaders)
        } else {
            cache[currencyCode]
                ?: iapApi.getPurchaseOptions(currencyCode, additionalRequestHeaders).also {
                    // Only responses that carry product options are cached
                    if (it.result?.productOptions.orEmpty().isNotEmpty()) {
                        cache[currencyCode] = it
                    }
                }
        }
    }
}
