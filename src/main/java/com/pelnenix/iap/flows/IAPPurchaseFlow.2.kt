package com.pelnenix.iap.flows

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.pelnenix.iap.IAPPaywall
import com.pelnenix.iap.IAPUserStatus
import com.pelnenix.iap.models.IAPProduct
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Turns paywall callbacks into a flow of actions. The flow stays open until the paywall calls
 * invalidate().
 */
internal fun IAPPaywall.onProductsInfoReady(products: List<IAPProduct>) = callbackFlow<IAPPaywallAction> {
    onProductsInfoReady(products, object : IAPPaywall.IAPPaywallActions {
        override fun onUserConfirmPurchase(product: IAPProduct, activity: Activity) {
            // offer() throws once the channel is closed, so each callback checks first and drops
            // late events.
            if (!isClosedForSend) offer(IAPPaywallAction.OnUserConfirmPurchase(product, activity))
        }

        override fun onUserCancelPurchase() {
            if (!isClosedForSend) offer(IAPPaywallAction.OnUserCancelPurchase)
        }

        override fun onUserAuthorized(userStatus: IAPUserStatus) {
            if (!isClosedForSend) offer(IAPPaywallAction.OnUserAuthorized(userStatus))
        }

        override fun invalidate() {
            close()
        }
    })

    // Keeps the producer suspended until close(). Without it callbackFlow fails at runtime.
    awaitClose()
}

/**
 * Matches by SKU and acknowledgement state. By default only unacknowledged purchases count.
 */
private fun List<Purchase>.hasPurchasesRelatedTo(
    product: IAPProduct,
    isAcknowledged: Boolean = false
): Boolean = any { it.isAcknowledged == isAcknowledged && it.sku == product.skuDetails.sku }
