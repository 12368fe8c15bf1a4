/*
 * Holds one analytic source string as paywall metadata.
 */
package com.pelnenix.iap

data class IAPPaywallMetadata(
    val analyticSource: String
)
