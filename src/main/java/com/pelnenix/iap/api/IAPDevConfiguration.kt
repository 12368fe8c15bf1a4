/*
 * Optional overrides nested in IAPConfiguration.devConfiguration; every field defaults to null or
 * false.
 */
package com.pelnenix.iap.api

/**
 * JvmOverloads gives Java callers overloads that drop trailing arguments.
 */
data class IAPDevConfiguration @JvmOverloads constructor(
    val forceCurrency: String? = null,
    val forceProducts: List<String>? = null,
    val useMockedBillingClient: Boolean = false,
    val useApiBackdoor: Boolean = false,
    val mockedProducts: List<Pair<String, Double>>? = null,
    val shouldTriggerAdjustEvent: Boolean = false
)
