/*
 * Builds the billing client for tests: it wraps a MockBillingClient in IAPBillingClient. build
 * throws IllegalArgumentException unless setListener and enablePendingPurchases were both called
 * first. When params are given they are loaded into the mock before it is returned; otherwise the
 * client starts empty.
 */
package com.pelnenix.iap.mocks

import com.android.billingclient.api.PurchasesUpdatedListener
import com.pelnenix.iap.BillingClientBuilder
import com.pelnenix.iap.IAPBillingClient

class MockBillingClientBuilder(
    val params: MockBillingClientParams? = null
) : BillingClientBuilder {

    private var listener: PurchasesUpdatedListener? = null
    private var enablePendingPurchases = false

    override fun build(): IAPBillingClient {
        val purchasesUpdatedListener = listener ?: throw IllegalArgumentException("Please provide a valid listener " +
                "for purchases updates.")
        // Pending purchases must be switched on, though the mock does not use the flag.
        if (!enablePendingPurchases) {
            throw IllegalArgumentException("Support for pending purchases must be enabled. " +
                    "Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.")
        }
        return IAPBillingClient(
            MockBillingClient(purchasesUpdatedListener)
                .apply { params?.let { setParams(it) } })
    }

    override fun enablePendingPurchases(): BillingClientBuilder {
        enablePendingPurchases = true
        return this
    }

    override fun setListener(listener: PurchasesUpdatedListener): BillingClientBuilder {
        this.listener = listener
        return this
    }
}
