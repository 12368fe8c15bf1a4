package com.pelnenix.sdk.iap.notification

import com.pelnenix.iap.api.IAPGrantReason
import com.pelnenix.iap.api.IAPPurchaseResult

/**
 * The dialog that a purchase result calls for, as BasePelnenixActivity chooses it: a new purchase
 * or a restore, or a failed purchase completion or restore; null for any other result.
 */
fun IAPPurchaseResult.mapToIAPDialogTrigger(): IAPDialogTrigger? = when (this) {
    is IAPPurchaseResult.SubscriptionGranted -> when (reason) {
        is IAPGrantReason.NewPurchase -> IAPDialogTrigger.PurchaseSuccess
        is IAPGrantReason.PurchaseRestored -> IAPDialogTrigger.RestoreSuccess
        else -> null
    }
    is IAPPurchaseResult.Failure.CompletePurchaseFailure -> IAPDialogTrigger.CompletePurchaseFailure(
        message = message,
        inAppProductId = request.inAppProductId,
        purchasePayload = request.purchasePayload
    )
    is IAPPurchaseResult.Failure.RestoreFailure -> IAPDialogTrigger.RestoreFailure(
        message = message,
        inAppProductId = request.inAppProductId,
        purchasePayload = request.purchasePayload
    )
    else -> null
}
