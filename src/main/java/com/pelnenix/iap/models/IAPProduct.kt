/*
 * Pairs a purchase option with its SkuDetails and a display price.
 */
package com.pelnenix.iap.models

import com.android.billingclient.api.SkuDetails
import org.json.JSONObject

data class IAPProduct(internal val purchaseOption: IAPPurchaseOption, internal val skuDetails: SkuDetails) {

    val formattedPrice: String

    init {
        // Prefers original_price over price in the details JSON, and optString gives an empty
        // string when the key is absent.
        formattedPrice = if (JSONObject(skuDetails.originalJson).has("original_price")) {
            JSONObject(skuDetails.originalJson).optString("original_price")
        } else {
            JSONObject(skuDetails.originalJson).optString("price")
        }
    }
}
