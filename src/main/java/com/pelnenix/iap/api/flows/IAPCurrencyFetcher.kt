/*
 * In the shown implementations, getCurrencyCode may return a cached code, while fetchCurrencyCode
 * always queries again.
 */
package com.pelnenix.iap.api.flows

internal interface IAPCurrencyFetcher {
    suspend fun fetchCurrencyCode(): String

    suspend fun getCurrencyCode(): String
}
