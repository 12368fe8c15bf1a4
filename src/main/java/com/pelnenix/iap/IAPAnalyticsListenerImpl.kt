/*
 * Listens for IAP events and, after a successful subscription purchase or restore, passes the text
 * from spinOffUserProvider to subscriptionAnalytics as the spin-off user, then clears the
 * provider.
 */
package com.pelnenix.iap

import access.state.PromptView
import com.pelnenix.iap.api.analytics.IAPEvent
import com.pelnenix.iap.impl.IAPAnalyticsListener
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics

class IAPAnalyticsListenerImpl(
    private val subscriptionAnalytics: SubscriptionAnalytics,
    private val spinOffUserProvider: PromptView
) : IAPAnalyticsListener {

    override fun onIAPEvent(iapEvent: IAPEvent) {
        when (iapEvent) {
            is IAPEvent.SubscriptionActivationPurchaseSuccess,
            is IAPEvent.SubscriptionActivationRestoreSuccess -> setFraudUuidToAnalytics()
            else -> {}
        }
    }

    private fun setFraudUuidToAnalytics() {
        // The text is read before clear() is called, so it is passed on first.
        spinOffUserProvider.getText().run {
            subscriptionAnalytics.setSpinOffUser(this)
            spinOffUserProvider.clear()
        }
    }
}
