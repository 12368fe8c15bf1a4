/*
 * List of purchase options, with @Keep preserving the class from code shrinking.
 */
package com.pelnenix.iap.models

import androidx.annotation.Keep

@Keep
data class IAPPurchaseOptionsResponse(
    val productOptions: List<IAPPurchaseOption>
)
