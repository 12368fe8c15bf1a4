/*
 * Adapts an existing Purchase into a PurchaseHistoryRecord: the superclass gets an empty JSON
 * object and an empty signature, and each overridden getter reads the wrapped purchase instead.
 */
package com.pelnenix.iap.mocks

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * Only for testing purpose.
 */
internal class MockPurchaseHistoryRecord(private val purchase: Purchase) : PurchaseHistoryRecord("{}", "") {
    override fun getPurchaseTime(): Long {
        return purchase.purchaseTime
    }

    override fun getPurchaseToken(): String {
        return purchase.purchaseToken
    }

    override fun getSignature(): String {
        return purchase.signature
    }

    override fun getSku(): String {
        return purchase.sku
    }
}
