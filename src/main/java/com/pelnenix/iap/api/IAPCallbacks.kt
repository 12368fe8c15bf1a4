package com.pelnenix.iap.api

import com.pelnenix.iap.api.analytics.IAPEvent

/**
 * Callbacks from [PelnenixIAP] to the upper level (i.e client app).
 */
interface IAPCallbacks {

    /**
     * Returns subscription status from user persistence
     */
    val subscriptionStatus: IAPUserStatus

    /**
     * Returns subscription status from the backend.
     */
    suspend fun fetchSubscriptionStatus(): IAPUserStatus

    /**
     * Called when a purchase is completed or an error that cannot be handled inside [PelnenixIAP] happened
     * @param result the purchase result
     */
    fun onPurchaseResult(result: IAPPurchaseResult)

    /**
     * Reports to the upper level (i.e client app) [IAPEvent]
     * @param event the event to be reported
     */
    fun reportIAPAnalyticsEvent(event: IAPEvent)
}
