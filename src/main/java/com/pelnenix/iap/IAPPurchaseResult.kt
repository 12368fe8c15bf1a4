/*
 * Models purchase outcomes as one success case carrying an IAPGrantReason and two failure cases.
 * Each failure case extends both this class and the Failure marker and carries a message with its
 * originating request.
 */
package com.pelnenix.iap

import com.pelnenix.iap.models.IAPCompletePurchaseRequest

sealed class IAPPurchaseResult {

    data class SubscriptionGranted(val reason: IAPGrantReason) : IAPPurchaseResult()

    sealed interface Failure {
        data class CompletePurchaseFailure(
            val message: String,
            val request: IAPCompletePurchaseRequest,
        ) : IAPPurchaseResult(), Failure

        data class RestoreFailure(
            val message: String,
            val request: IAPCompletePurchaseRequest,
        ) : IAPPurchaseResult(), Failure
    }
}
