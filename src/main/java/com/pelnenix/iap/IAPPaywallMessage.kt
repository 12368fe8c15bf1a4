/*
 * Wraps one paywall message string in an immutable value.
 */
package com.pelnenix.iap

data class IAPPaywallMessage(
    val message: String
)
