/*
 * Bundles paywall strings with a callback, and equality compares that lambda by reference.
 */
package com.pelnenix.paq.screens.base.contract

import com.pelnenix.iap.api.paywall.IAPPaywallStrings

data class PaqBasePaywallStateUnit(
    val iapPaywallStrings: IAPPaywallStrings,
    val onRendered: () -> Unit
)
