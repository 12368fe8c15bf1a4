package com.pelnenix.iap.network

import com.pelnenix.iap.models.IAPPurchaseOptionsResponse

/**
 * A simple caching wrapper around the IAPApi interface that stores the cache in memory for as long as the process is active.
 */
internal class IAPApiCachingWrapper(private val iapApi: IAPApi) : IAPApi by iapApi {
    /**
     * Keyed by currency code only, for the life of the process.
     */
    private val cache = HashMap<String, IAPResult<IAPPurchaseOptionsResponse>>()

    override var endpointBaseUrl: String = iapApi.endpointBaseUrl

    override suspend fun getPurchaseOptions(currencyCode: String, additionalRequestHeaders: IAPApiHeaders?): IAPResult<IAPPurchaseOptionsResponse>
    {
        // A "Cache-Control: no-cache" request header skips the cache lookup and never stores the
        // fresh result.
        val useCache = additionalRequestHeaders?.valueForKey("Cache-Control") != "no-cache"
        if (!useCache) {
            return iapApi.getPurchaseOptions(currencyCode, additionalRequestHeaders)
        }

        // Check if we already have a cached result in the memory cache
        val cachedResult = cache[currencyCode]
        if (cachedResult != null) {
            return cachedResult
        }

        // Fetch the live result and put it in the memory cache
        val liveResult = iapApi.getPurchaseOptions(currencyCode, additionalRequestHeaders)
        // Only responses with at least one product option are cached, so errors and empty lists
        // are fetched again.
        if (liveResult.result?.productOptions.isNullOrEmpty().not()) {
            cache[currencyCode] = liveResult
        }
        return liveResult
    }
}
