/*
 * Holds one purchasable in-app product option, identified by its product id.
 */
package com.pelnenix.iap.api.models

import androidx.annotation.Keep

@Keep
data class IAPPurchaseOption(val inAppProductId: String)
