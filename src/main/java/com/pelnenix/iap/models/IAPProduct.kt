package com.pelnenix.iap.models

import com.android.billingclient.api.SkuDetails

data class IAPProduct(internal val purchaseOption: IAPPurchaseOption, internal val skuDetails: SkuDetails) {

    val formattedPrice: String

    init {
        // A present "original_price" takes priority over "price". optString yields "" when the key
        // is absent.
        formattedPrice = if (skuDetails.b.has("original_price")) {
            skuDetails.b.optString("original_price")
        } else {
            skuDetails.b.optString("price")
        }
    }
}
