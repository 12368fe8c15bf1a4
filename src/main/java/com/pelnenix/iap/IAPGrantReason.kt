package com.pelnenix.iap

import com.pelnenix.iap.models.IAPPurchase

/**
 * Sealed, so a when over the reason covers exactly these three cases; only a restore can carry
 * several purchases.
 */
sealed class IAPGrantReason {
    //state when user already have subscription and start to buy the same product.
    object AlreadySubscriber : IAPGrantReason()
    //state when subscription was restored by user.
    data class PurchaseRestored(
        val purchases: List<IAPPurchase>
    ) : IAPGrantReason()

    //state when new subscription was purchased by user.
    data class NewPurchase(val purchase: IAPPurchase) : IAPGrantReason()
}
