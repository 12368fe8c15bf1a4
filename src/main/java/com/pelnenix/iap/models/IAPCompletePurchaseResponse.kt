/*
 * Fields of the reply to a purchase-completion request; the description may be null.
 */
package com.pelnenix.iap.models

import androidx.annotation.Keep

@Keep
data class IAPCompletePurchaseResponse(
    val orderKey: String,
    val orderId: String,
    val productDescription: String?
)
