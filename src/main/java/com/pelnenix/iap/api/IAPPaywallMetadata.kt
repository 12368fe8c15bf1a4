/*
 * Holds the analytics source string attached to a paywall.
 */
package com.pelnenix.iap.api

data class IAPPaywallMetadata(
    val analyticSource: String
)
