/*
 * Holds immutable purchase-library settings; only the endpoint URL and the dummy product id are
 * required.
 */
package com.pelnenix.iap.api

import java.util.Currency
import java.util.Locale

/**
 * The currency default is the US locale's code, USD.
 */
data class IAPConfiguration @JvmOverloads constructor(
    val endpointBaseUrl: String,
    val dummyProductId: String,
    val defaultCurrencyCode: String = Currency.getInstance(Locale.US).currencyCode,
    val autoRestoreOnInit: Boolean = true,
    val paywallTestEnabled: Boolean? = null,
    val forcePaywallTest: Boolean? = null,
    val devConfiguration: IAPDevConfiguration? = null
)
