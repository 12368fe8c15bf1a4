/*
 * Turns the paywall's callback interface into a Flow of IAPPaywallAction, and adds a helper that
 * matches purchases to a product.
 */
package com.pelnenix.iap.api.flows

import android.app.Activity

import com.android.billingclient.api.Purchase
import com.pelnenix.iap.api.IAPPaywall
import com.pelnenix.iap.api.IAPUserStatus
import com.pelnenix.iap.models.IAPProduct

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Only each purchase's first SKU is compared, and its acknowledgement must equal isAcknowledged
 * exactly, so the default finds unacknowledged purchases.
 */
internal fun List<Purchase>.hasPurchasesRelatedTo(
    product: IAPProduct, isAcknowledged: Boolean = false
) = any { purchase ->
    purchase.isAcknowledged == isAcknowledged && purchase.skus.first() == product.skuDetails.sku
}

internal fun IAPPaywall.onProductsInfoReady(
    products: List<IAPProduct>
): Flow<IAPPaywallAction> = callbackFlow {
    // Each collection of the flow registers a fresh callback object through the two-argument
    // member onProductsInfoReady.
    this@onProductsInfoReady.onProductsInfoReady(products, object : IAPPaywall.IAPPaywallActions {
        override fun onUserCancelPurchase() {
            // The check skips sending after invalidate has closed the channel, and trySend never
            // suspends inside the callback.
            if (!isClosedForSend) trySend(IAPPaywallAction.OnUserCancelPurchase)
        }

        override fun onUserAuthorized(userStatus: IAPUserStatus) {
            if (!isClosedForSend) trySend(IAPPaywallAction.OnUserAuthorized(userStatus))
        }

        override fun onUserConfirmPurchase(product: IAPProduct, activity: Activity) {
            if (!isClosedForSend) trySend(IAPPaywallAction.OnUserConfirmPurchase(product, activity))
        }

        override fun invalidate() {
            close()
        }
    })
    // Suspends until invalidate closes the channel or the collector cancels.
    awaitClose()
}
