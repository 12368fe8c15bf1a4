/*
 * Restores Play Billing purchases that are not yet acknowledged by sending each one to the IAP API
 * for completion, then grants the subscription if a refreshed user status confirms it.
 * restorePurchases wraps restorePurchasesImpl so that any Exception becomes an empty result. The
 * impl stops early for signed-out users, a null purchase fetch, or no unacknowledged purchases. It
 * completes purchases one at a time: successes become IAPPurchase values, and failures are
 * reported and, on manual triggers, passed to the callbacks. Analytics events mark the start of
 * the flow and its final success and failure counts.
 */
package com.pelnenix.iap.flows

import com.android.billingclient.api.Purchase
import com.pelnenix.iap.IAPCallbacks
import com.pelnenix.iap.IAPConfiguration
import com.pelnenix.iap.IAPGrantReason
import com.pelnenix.iap.IAPPurchaseResult
import com.pelnenix.iap.IAPUserStatus
import com.pelnenix.iap.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.analytics.IAPEvent
import com.pelnenix.iap.analytics.IAPFailureReason
import com.pelnenix.iap.models.IAPCompletePurchaseRequest
import com.pelnenix.iap.models.IAPCompletePurchaseResponse
import com.pelnenix.iap.models.IAPPurchase
import com.pelnenix.iap.models.IAPTrigger
import com.pelnenix.iap.models.fromPurchase
import com.pelnenix.iap.network.IAPApi
import com.pelnenix.iap.network.IAPApiError
import timber.log.Timber

internal class IAPRestoreFlow(
    private val iapCallbacks: IAPCallbacks,
    private val iapApi: IAPApi,
    private val purchasesFetcher: IAPPurchasesFetcher,
    private val configuration: IAPConfiguration,
    override val analytics: IAPAnalyticsReporter
) : IAPFlow {

    /**
     * Reports both the validation and the activation success events for one completed purchase,
     * then wraps the billing purchase. Fields with no value here are sent as "N/A".
     */
    private fun handleCompletePurchaseSuccess(
        purchase: Purchase,
        result: IAPCompletePurchaseResponse,
        request: IAPCompletePurchaseRequest
    ): IAPPurchase {

        report(
            IAPEvent.RestorePurchaseValidationSuccess(
                purchase.sku,
                "N/A",
                purchase.orderId,
                result.orderKey
            ),
            IAPEvent.SubscriptionActivationRestoreSuccess(
                purchase.sku,
                "N/A",
                purchase.orderId,
                result.orderKey,
                "N/A",
                request.purchasePayload,
            )
        )

        return IAPPurchase(purchase)
    }

    /**
     * Only manual restores send a RestoreFailure to the callbacks. Other triggers record the
     * failure in analytics only.
     */
    internal fun handleCompletePurchaseError(
        completePurchaseRequest: IAPCompletePurchaseRequest,
        error: IAPApiError,
        trigger: IAPTrigger
    ) {
        if (trigger == IAPTrigger.Manual) {
            iapCallbacks.onPurchaseResult(
                IAPPurchaseResult.Failure.RestoreFailure(
                    "Can't complete purchase",
                    completePurchaseRequest
                )
            )
        }
        report(
            IAPEvent.RestorePurchaseValidationFailure(
                completePurchaseRequest.inAppProductId,
                IAPFailureReason.NetworkError(error),
                0)
        )
    }

    /**
     * Any Exception from the impl is logged, reported and turned into an empty list, so callers
     * never receive that Exception.
     */
    suspend fun restorePurchases(trigger: IAPTrigger): List<IAPPurchase> = try {
        restorePurchasesImpl(trigger)
    } catch (e: Exception) {
        Timber.f(e, "Unexpected exception during purchase restore")
        reportException(e, "N/A")
        emptyList()
    }

    private suspend fun restorePurchasesImpl(trigger: IAPTrigger): List<IAPPurchase> {
        // Signed-out users exit before any purchases are fetched. Every other status goes on to
        // the restore.
        when (iapCallbacks.subscriptionStatus) {
            is IAPUserStatus.SignedOut -> {
                Timber.d("Terminating of restore flow due to user is not SignedIn")
                return emptyList()
            }
            else -> Unit
        }
        val allPurchases = purchasesFetcher.getPurchases()
        if (allPurchases == null) {
            Timber.d("Terminating of restore flow due to no purchases")
            return emptyList()
        }
        // Acknowledged purchases are skipped, so only the unacknowledged ones are sent for
        // completion.
        val nonAcknowledged = allPurchases.filter { !it.isAcknowledged }
        if (nonAcknowledged.isEmpty()) {
            Timber.d("Terminating of restore flow due to no nonAcknowledged purchases")
            return emptyList()
        }
        Timber.d("${allPurchases.size} purchases; ${nonAcknowledged.size} not acknowledged;")

        // SKUs and order IDs are joined in the same order with "|". For example, purchases A and B
        // give "skuA|skuB" and "orderA|orderB".
        report(
            IAPEvent.RestorePurchaseValidationFlowStarted(
                nonAcknowledged.joinToString("|") { it.sku },
                nonAcknowledged.joinToString("|") { it.orderId },
                trigger
            )
        )

        val successfulRestores = mutableListOf<IAPPurchase>()
        for (purchase in nonAcknowledged) {
            val completePurchaseRequest = IAPCompletePurchaseRequest.fromPurchase(purchase)
            val resultError = iapApi.completePurchase(completePurchaseRequest)
            // A non-null result counts as a success. Otherwise a non-null error is handled and
            // yields null. If the response has neither, nothing is reported for that purchase and
            // it is left out of the successes.
            val restoredPurchase = resultError.result?.let {
                handleCompletePurchaseSuccess(purchase, it, completePurchaseRequest)
            } ?: resultError.error?.let {
                handleCompletePurchaseError(completePurchaseRequest, it, trigger)
                null
            }
            restoredPurchase?.let { successfulRestores.add(it) }
        }
        if (successfulRestores.isNotEmpty()) {
            // The status is fetched again only after at least one restore succeeded. A grant also
            // needs the user to be SignedIn and a subscriber, otherwise only the failure event is
            // sent.
            val personifiedSubscription = iapCallbacks.fetchSubscriptionStatus()
            if (personifiedSubscription is IAPUserStatus.SignedIn && personifiedSubscription.isSubscriber) {
                iapCallbacks.onPurchaseResult(IAPPurchaseResult.SubscriptionGranted(
                    IAPGrantReason.PurchaseRestored(successfulRestores))
                )
                report(IAPEvent.FetchSubscriptionStatusRestoreSuccess)
            } else {
                report(IAPEvent.FetchSubscriptionStatusRestoreFailure)
            }
        }
        // Failures are counted as unacknowledged minus successes. For example, 3 unacknowledged
        // purchases with 2 successes report 2 and 1, and responses that carried neither a result
        // nor an error count as failures.
        report(
            IAPEvent.RestorePurchaseValidationFlowCompleted(
                successfulRestores.size,
                nonAcknowledged.size - successfulRestores.size,
                trigger
            )
        )
        return successfulRestores
    }
}
