package com.pelnenix.iap.impl.ui

/**
 * A host that shows a paywall fragment and can close it (IAPPaywallFullscreenWrapper); the
 * paywall fragments find it among their parents when they dismiss themselves.
 */
interface PaywallContainer {
    fun dismissPaywall()
}
