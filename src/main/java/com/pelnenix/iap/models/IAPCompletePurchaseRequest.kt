/*
 * Holds the product id and the encoded payload sent to complete a purchase.
 */
package com.pelnenix.iap.models

import android.util.Base64

import androidx.annotation.Keep

@Keep
data class IAPCompletePurchaseRequest(
    val inAppProductId: String,
    val purchasePayload: String
) {
    /**
     * The payload is the Base64 of the signature, a dot, then the Base64 of the JSON, each made
     * from UTF-8 bytes with DEFAULT flags.
     */
    constructor(inAppProductId: String, signature: String, originalJson: String) : this(
        inAppProductId = inAppProductId,
        purchasePayload = listOf(signature, originalJson).joinToString(".") {
            Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
        }
    )

    companion object {
        const val KEY_NEW_PURCHASE_SUCCESS = "key_new_purchase_success"
    }
}
