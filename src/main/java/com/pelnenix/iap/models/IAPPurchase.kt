/*
 * Flattens a billing Purchase's original JSON into fields, using defaults for missing keys and
 * mapping the raw state onto the companion's codes.
 */
package com.pelnenix.iap.models

import com.android.billingclient.api.Purchase
import org.json.JSONObject

data class IAPPurchase(internal val purchase: Purchase) {

    companion object {
        val STATE_UNSPECIFIED_STATE = 0
        val STATE_PURCHASED = 1
        val STATE_PENDING = 2
    }

    val isAcknowledged: Boolean
    val isAutoRenewing: Boolean
    val orderId: String?
    val sku: String
    val purchaseTime: Long
    val purchaseState: Int

    init {
        val purchaseJson = JSONObject(purchase.originalJson)
        // A missing acknowledged key counts as true, a missing autoRenewing as false, and a
        // missing purchaseTime as 0.
        isAcknowledged = purchaseJson.optBoolean("acknowledged", true)
        isAutoRenewing = purchaseJson.optBoolean("autoRenewing")
        orderId = purchase.orderId
        sku = purchase.skus.first()
        purchaseTime = purchaseJson.optLong("purchaseTime")
        // A raw purchase state of 4 marks a pending purchase
        purchaseState = when (purchaseJson.optInt("purchaseState", STATE_PURCHASED)) {
            4 -> STATE_PENDING
            else -> STATE_PURCHASED
        }
    }
}
