/*
 * Groups the offered in-app product options together with the isVBC flag.
 */
package com.pelnenix.iap.api.models

import androidx.annotation.Keep

@Keep
data class IAPPurchaseOptionsData(
    val productOptions: List<IAPPurchaseOption>,
    val isVBC: Boolean
)
