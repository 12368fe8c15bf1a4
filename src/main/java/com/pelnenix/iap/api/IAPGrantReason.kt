/*
 * A closed hierarchy of grant reasons, so a when over it can be exhaustive.
 */
package com.pelnenix.iap.api

import com.pelnenix.iap.models.IAPPurchase

sealed class IAPGrantReason {
    object AlreadySubscriber : IAPGrantReason()
    data class NewPurchase(val purchase: IAPPurchase) : IAPGrantReason()
    /**
     * A restore can carry several purchases.
     */
    data class PurchaseRestored(val purchases: List<IAPPurchase>) : IAPGrantReason()
}
