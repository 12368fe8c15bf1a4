/*
 * Adapts the Play Billing library builder to BillingClientBuilder. Each setter forwards to the
 * wrapped builder and returns this for chaining, and build wraps the resulting BillingClient in an
 * IAPBillingClient.
 */
package com.pelnenix.iap

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

class GooglePlayBillingClientBuilder(context: Context) : BillingClientBuilder {
    private val builder = BillingClient.newBuilder(context)

    override fun enablePendingPurchases(): BillingClientBuilder {
        builder.enablePendingPurchases()
        return this
    }

    override fun setListener(listener: PurchasesUpdatedListener): BillingClientBuilder {
        builder.setListener(listener)
        return this
    }

    override fun build(): IAPBillingClient {
        val client = builder.build()
        return IAPBillingClient(client)
    }
}
