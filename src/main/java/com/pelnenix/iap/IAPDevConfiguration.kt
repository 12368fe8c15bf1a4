/*
 * Immutable value holding two optional product lists and two boolean flags, each with a default.
 */
package com.pelnenix.iap

data class IAPDevConfiguration @JvmOverloads constructor(
    val forceProducts: List<String>? = null,
    val useMockedBillingClient: Boolean = false,
    val useApiBackdoor: Boolean = false,
    val mockedProducts: List<Pair<String, Double>>? = null
)
