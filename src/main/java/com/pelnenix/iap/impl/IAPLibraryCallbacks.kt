/*
 * Implements IAPCallbacks so the IAP library can read the user's login and subscription state,
 * hand back purchase results and report analytics events. Purchase results are passed to
 * IAPResultNotifier, which posts them to UI observers. Each analytics event goes first to the
 * optional analyticsListener and then to SubscriptionAnalytics as a generic event. Some event
 * types are also mapped to specific subscription tracking calls.
 */
package com.pelnenix.iap.impl

import access.state.AccessDataSource
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.UserService
import com.pelnenix.iap.api.IAPCallbacks
import com.pelnenix.iap.api.IAPPurchaseResult
import com.pelnenix.iap.api.IAPUserStatus
import com.pelnenix.iap.api.analytics.IAPEvent
import com.pelnenix.iap.api.analytics.IAPFailureReason
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics
import logging.Logger2

class IAPLibraryCallbacks(
    private val userService: UserService,
    private val subscriptionManager: AccessDataSource,
    private val subscriptionAnalytics: SubscriptionAnalytics,
    private val iapResultNotifier: IAPResultNotifier,
) : IAPCallbacks {

    /**
     * Optional extra receiver for every reported event. While it is null, events still reach
     * subscriptionAnalytics.
     */
    var analyticsListener: IAPAnalyticsListener? = null

    override suspend fun fetchSubscriptionStatus(): IAPUserStatus {
        AnalyticsLogger.info("fetchSubscriptionStatus")
        // Uses fetchCached, while the subscriptionStatus property below uses isAuthenticated
        // synchronously. Both combine the access value with login state through
        // IAPUserStatus.from.
        val isSubscribed = subscriptionManager.fetchCached()
        return IAPUserStatus.from(userService.isLoggedIn(), isSubscribed)
    }

    override val subscriptionStatus: IAPUserStatus
        get() = IAPUserStatus.from(userService.isLoggedIn(), subscriptionManager.isAuthenticated())

    override fun onPurchaseResult(result: IAPPurchaseResult) {
        AnalyticsLogger.info("onPurchaseResult: $result")
        // Only logs and forwards the result. Observers receive it later through the notifier's
        // LiveData.
        iapResultNotifier.notifyPurchaseResult(result)
    }

    override fun reportIAPAnalyticsEvent(event: IAPEvent) {
        AnalyticsLogger.info("reportIAPAnalyticsEvent: \n$event")
        // The listener sees the event before subscriptionAnalytics does. The ?. call skips it when
        // no listener is set.
        analyticsListener?.onIAPEvent(event)

        subscriptionAnalytics.trackIAPEvent(event)

        // For a purchase success, priceAmountMicros becomes whole units, so 4990000 turns into
        // 4.99. A restore success is tracked through the same call with a price of 0.0. A
        // PurchaseFailure is tracked as a cancel only for CanceledByUser; any other reason just
        // gets a debug log. Native and validation failures pass the reason's analyticValue. Every
        // other event type gets only the generic trackIAPEvent call above.
        when (event) {
            is IAPEvent.SubscriptionActivationPurchaseSuccess -> subscriptionAnalytics.trackSubscriptionPurchaseSuccessful(
                event.sourcePage,
                event.priceAmountMicros / 1_000_000.0,
                event.currency,
                event.payload,
                event.pelnenixOrderId,
                event.productId,
                event.paymentMode,
                event.nativeOrderId,
                event.productDescription
            )

            is IAPEvent.SubscriptionActivationRestoreSuccess ->
                subscriptionAnalytics.trackSubscriptionPurchaseSuccessful(
                    event.sourcePage,
                    0.0,
                    event.currency,
                    event.payload,
                    event.pelnenixOrderId,
                    event.productId,
                    event.paymentMode,
                    event.nativeOrderId,
                    event.productDescription
                )

            is IAPEvent.PurchaseFailure -> when (event.failureReason) {
                is IAPFailureReason.CanceledByUser -> subscriptionAnalytics.trackSubscriptionPurchaseCancel(
                    event.sourcePage
                )
                else -> Logger2.debug("exhaustive $event")
            }

            is IAPEvent.NativePurchaseFailure -> subscriptionAnalytics.trackSubscriptionPurchaseStoreFailed(
                event.failureReason.analyticValue,
                event.sourcePage
            )

            is IAPEvent.PurchaseValidationFailure -> subscriptionAnalytics.trackSubscriptionPurchasePelnenixFailed(
                event.failureReason.analyticValue,
                event.sourcePage
            )

            is IAPEvent.RestorePurchaseValidationFailure -> subscriptionAnalytics.trackSubscriptionPurchasePelnenixFailed(
                event.failureReason.analyticValue,
                event.sourcePage
            )

            else -> Unit
        }
    }
}
