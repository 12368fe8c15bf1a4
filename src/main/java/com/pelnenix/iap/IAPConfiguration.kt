/*
 * Immutable library settings. The currency code defaults to the US currency, and restoring on init
 * is on unless disabled.
 */
package com.pelnenix.iap

import java.util.Currency
import java.util.Locale

data class IAPConfiguration @JvmOverloads constructor(
    val endpointBaseUrl: String,
    val dummyProductId: String,
    val defaultCurrencyCode: String = Currency.getInstance(Locale.US).currencyCode,
    val autoRestoreOnInit: Boolean = true,
    val devConfiguration: IAPDevConfiguration? = null
)
