/*
 * Fakes a Purchase around a SkuDetails. The superclass gets a placeholder JSON, and every getter
 * is overridden. A counter shared by all instances gives each one distinct order id, token and
 * signature strings: the first has "orderId #0", the next "orderId #1". purchaseTime is fixed when
 * the object is created.
 */
package com.pelnenix.iap.mocks

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException

class MockPurchase @Throws(JSONException::class) constructor(
    private val skuDetails: SkuDetails,
    private val acknowledged: Boolean = true
) : Purchase("{}", "") {

    private val purchaseTime = System.currentTimeMillis()
    private val purchaseId = purchaseCounter.getAndIncrement()

    override fun getOrderId(): String = "orderId #$purchaseId"
    override fun getPurchaseTime(): Long = purchaseTime
    override fun getPurchaseToken(): String = "purchaseToken #$purchaseId"
    override fun getSignature(): String = "signature #$purchaseId"
    override fun getSku(): String = skuDetails.sku
    override fun isAcknowledged(): Boolean = acknowledged
    override fun getOriginalJson(): String = "{\"mocked\" : true}"

    companion object {
        private val purchaseCounter = AtomicInteger(0)
    }
}
