/*
 * Wraps another fetcher so that a forced currency from the dev configuration, when set, replaces
 * both fetched and cached codes. Otherwise both calls pass straight through.
 */
package com.pelnenix.iap.api.flows

import com.pelnenix.iap.api.IAPConfiguration

internal class IAPCurrencyFetcherBackdoorWrapper(
    private val fetcher: IAPCurrencyFetcher,
    private val configuration: IAPConfiguration
) : IAPCurrencyFetcher {
    override suspend fun fetchCurrencyCode(): String =
        configuration.devConfiguration?.forceCurrency ?: fetcher.fetchCurrencyCode()

    override suspend fun getCurrencyCode(): String =
        configuration.devConfiguration?.forceCurrency ?: fetcher.getCurrencyCode()
}
