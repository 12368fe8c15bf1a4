/*
 * Restores Google Play purchases that are not yet acknowledged by sending each one to the backend
 * for completion, then asks the host app for a fresh subscription status. restorePurchases wraps
 * restorePurchasesImpl, so any exception is logged and reported and the caller gets an empty list.
 * The impl returns an empty list early if the user is signed out, if the fetcher returns null, or
 * if every purchase is already acknowledged. Each completed purchase becomes an IAPPurchase
 * through handleCompletePurchaseSuccess. Each backend error goes to handleCompletePurchaseError
 * and is left out of the result. Analytics events mark the start of the flow and, at the end, the
 * success and failure counts.
 */
package com.pelnenix.iap.api.flows

import com.android.billingclient.api.Purchase
import com.pelnenix.iap.api.IAPCallbacks
import com.pelnenix.iap.api.IAPConfiguration
import com.pelnenix.iap.api.IAPGrantReason
import com.pelnenix.iap.api.IAPPurchaseResult
import com.pelnenix.iap.api.IAPUserStatus
import com.pelnenix.iap.api.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.api.analytics.IAPEvent
import com.pelnenix.iap.api.analytics.IAPFailureReason
import com.pelnenix.iap.api.network.IAPApi
import com.pelnenix.iap.api.network.IAPApiError
import com.pelnenix.iap.models.IAPCompletePurchaseRequest
import com.pelnenix.iap.models.IAPCompletePurchaseResponse
import com.pelnenix.iap.models.IAPPurchase
import com.pelnenix.iap.models.IAPTrigger
import com.pelnenix.iap.models.fromPurchase
import com.pelnenix.sdk.log.Logger

internal class IAPRestoreFlow(
    private val iapCallbacks: IAPCallbacks,
    private val iapApi: IAPApi,
    private val purchasesFetcher: IAPPurchasesFetcher,
    private val configuration: IAPConfiguration,
    override val analytics: IAPAnalyticsReporter,
) : IAPFlow {

    /**
     * Reports both a validation-success event and an activation-success event for one completed
     * purchase. Only the purchase's first SKU and the backend's orderKey are used, and a null
     * orderId is replaced with a placeholder.
     */
    private fun handleCompletePurchaseSuccess(
        purchase: Purchase,
        result: IAPCompletePurchaseResponse,
        request: IAPCompletePurchaseRequest,
    ): IAPPurchase {
        report(
            IAPEvent.RestorePurchaseValidationSuccess(
                purchase.skus.first(),
                "N/A",
                nativeOrderId = purchase.orderId ?: "N/A",
                pelnenixOrderId = result.orderKey,
            ),
            IAPEvent.SubscriptionActivationRestoreSuccess(
                purchase.skus.first(),
                "N/A",
                nativeOrderId = purchase.orderId ?: "N/A",
                pelnenixOrderId = result.orderKey,
                paymentMode = "N/A",
                payload = request.purchasePayload,
                productDescription = result.productDescription,
            )
        )

        return IAPPurchase(purchase)
    }

    private suspend fun restorePurchasesImpl(trigger: IAPTrigger): List<IAPPurchase> {
        // Checks the status the callbacks already hold, without fetching a new one, so a
        // signed-out user never reaches the purchases fetcher.
        if (iapCallbacks.subscriptionStatus is IAPUserStatus.SignedOut) {
            Logger.d("Terminating of restore flow due to user is not SignedIn")
            return emptyList()
        }
        val purchases = purchasesFetcher.getPurchases()
        // A null result from the fetcher ends the flow the same way as having no pending
        // purchases.
        if (purchases == null) {
            Logger.d("Terminating of restore flow due to no purchases")
            return emptyList()
        }
        val nonAcknowledgedPurchases = purchases.filter { purchase ->
            purchase.isAcknowledged.not()
        }
        if (nonAcknowledgedPurchases.isEmpty()) {
            Logger.d("Terminating of restore flow due to no nonAcknowledged purchases")
            return emptyList()
        }
        Logger.d("${purchases.size} purchases; ${nonAcknowledgedPurchases.size} not acknowledged;")

        report(
            IAPEvent.RestorePurchaseValidationFlowStarted(
                productId = nonAcknowledgedPurchases.joinToString(separator = "|") { it.skus.first() },
                nativeOrderId = nonAcknowledgedPurchases.joinToString(separator = "|") { it.orderId as CharSequence },
                trigger = trigger
            )
        )
        // Purchases are completed one at a time, in list order, because each completePurchase call
        // is awaited inside mapNotNull. A response with neither a result nor an error is dropped
        // and reports no failure event.
        val items = nonAcknowledgedPurchases.mapNotNull { purchase ->
            val request = IAPCompletePurchaseRequest.fromPurchase(purchase)
            val response = iapApi.completePurchase(request)
            val result = response.result
            if (result != null) {
                handleCompletePurchaseSuccess(purchase, result, request)
            } else {
                response.error?.let { handleCompletePurchaseError(request, it, trigger) }
                null
            }
        }

        if (items.isNotEmpty()) {
            // The status is fetched again only if at least one purchase completed. The grant
            // callback fires only for a signed-in subscriber; in every other case only the failure
            // event is reported.
            val status = iapCallbacks.fetchSubscriptionStatus()
            if ((status as? IAPUserStatus.SignedIn)?.isSubscriber == true) {
                iapCallbacks.onPurchaseResult(
                    IAPPurchaseResult.SubscriptionGranted(
                        IAPGrantReason.PurchaseRestored(items)
                    )
                )
                report(IAPEvent.FetchSubscriptionStatusRestoreSuccess)
            } else {
                report(IAPEvent.FetchSubscriptionStatusRestoreFailure)
            }
        }

        report(
            IAPEvent.RestorePurchaseValidationFlowCompleted(
                validationSuccessCount = items.size,
                validationFailureCount = nonAcknowledgedPurchases.size - items.size,
                trigger = trigger
            )
        )
        return items
    }

    internal fun handleCompletePurchaseError(
        completePurchaseRequest: IAPCompletePurchaseRequest,
        error: IAPApiError,
        trigger: IAPTrigger
    ) {

        // The host is told about the failure only for a manual restore; other triggers report it
        // to analytics alone.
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
                productId = completePurchaseRequest.inAppProductId,
                failureReason = IAPFailureReason.NetworkError(error),
                failureCode = 0
            )
        )
    }

    suspend fun restorePurchases(trigger: IAPTrigger): List<IAPPurchase> {
        // Any Exception thrown by the impl, including one from the callbacks or analytics, ends
        // the restore with an empty list.
        return try {
            restorePurchasesImpl(trigger)
        } catch (e: Exception) {
            Logger.e(e, "Unexpected exception during purchase restore")
            reportException(e, "N/A")

            emptyList()
        }
    }
}
