/*
 * Wraps a single in-app product id, and @Keep preserves it from code shrinking.
 */
package com.pelnenix.iap.models

import androidx.annotation.Keep

@Keep
data class IAPPurchaseOption(
    val inAppProductId: String
)
