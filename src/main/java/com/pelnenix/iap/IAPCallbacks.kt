package com.pelnenix.iap

import com.pelnenix.iap.analytics.IAPEvent

/**
 * Implementor can get notify about user's subscription status and the developer may propagate
 * events/analytics to his own system
 */
interface IAPCallbacks {
    /**
     * Last known status, readable without suspending.
     */
    val subscriptionStatus: IAPUserStatus
    /**
     * Suspends while the status is looked up again.
     */
    suspend fun fetchSubscriptionStatus(): IAPUserStatus
    fun reportIAPAnalyticsEvent(event: IAPEvent)
    fun onPurchaseResult(result: IAPPurchaseResult)
}
