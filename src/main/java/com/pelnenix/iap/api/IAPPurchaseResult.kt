/*
 * Models a purchase outcome: either a granted subscription with its reason, or one of two failures
 * carrying a message and the request.
 */
package com.pelnenix.iap.api

import com.pelnenix.iap.models.IAPCompletePurchaseRequest

sealed class IAPPurchaseResult {
    data class SubscriptionGranted(val reason: IAPGrantReason) : IAPPurchaseResult()

    /**
     * Lets callers match any failure with a single type check.
     */
    sealed interface Failure {
        data class CompletePurchaseFailure(
            val message: String,
            val request: IAPCompletePurchaseRequest
        ) : IAPPurchaseResult(), Failure

        data class RestoreFailure(
            val message: String,
            val request: IAPCompletePurchaseRequest
        ) : IAPPurchaseResult(), Failure
    }
}
