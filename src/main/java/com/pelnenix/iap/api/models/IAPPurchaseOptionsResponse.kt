/*
 * Carries only a list of product options, with no other fields.
 */
package com.pelnenix.iap.api.models

import androidx.annotation.Keep

@Keep
data class IAPPurchaseOptionsResponse(
    val productOptions: List<IAPPurchaseOption>,
)
