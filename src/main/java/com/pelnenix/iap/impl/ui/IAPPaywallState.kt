/*
 * Paywall states seen by the UI; every state exposes an optional product, and only ProductReady
 * guarantees a non-null one through its type.
 */
package com.pelnenix.iap.impl.ui

import com.pelnenix.iap.models.IAPProduct

internal sealed class IAPPaywallState {
    /**
     * Lets updatePriceView read a product from any state without matching each subclass.
     */
    interface IAPPaywallProduct {
        val product: IAPProduct?
    }

    data class ProductReady(override val product: IAPProduct) : IAPPaywallState(), IAPPaywallProduct
    data class PurchaseSuccess(override val product: IAPProduct?) : IAPPaywallState(), IAPPaywallProduct
    data class Error(val errorRes: Int = 0, override val product: IAPProduct?) : IAPPaywallState(), IAPPaywallProduct
}
