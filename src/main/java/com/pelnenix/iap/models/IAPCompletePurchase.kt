/*
 * Converts a billing Purchase into a completion request for the purchase's first sku, and first()
 * throws when skus is empty.
 */
package com.pelnenix.iap.models

import androidx.annotation.Keep

import com.android.billingclient.api.Purchase

@Keep
fun IAPCompletePurchaseRequest.Companion.fromPurchase(purchase: Purchase): IAPCompletePurchaseRequest {
    return IAPCompletePurchaseRequest(
        inAppProductId = purchase.skus.first(),
        signature = purchase.signature,
        originalJson = purchase.originalJson
    )
}
