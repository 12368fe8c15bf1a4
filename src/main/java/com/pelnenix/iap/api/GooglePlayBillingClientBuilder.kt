package com.pelnenix.iap.api

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Encapsulates an instance of a [BillingClient.Builder] and define a builder for
 * creating a concrete [IAPBillingClient] to manage client connection to Google Play.
 * @param context the application or activity context.
 */
internal class GooglePlayBillingClientBuilder(
    context: Context
) : BillingClientBuilder {

    /**
     * One builder per instance. The setters below mutate it and return this same object for
     * chaining.
     */
    private val builder: BillingClient.Builder = BillingClient.newBuilder(context)

    override fun enablePendingPurchases(): BillingClientBuilder = apply {
        builder.enablePendingPurchases()
    }

    override fun setListener(listener: PurchasesUpdatedListener): BillingClientBuilder = apply {
        builder.setListener(listener)
    }

    /**
     * Each call creates a new BillingClient from whatever settings have accumulated so far.
     */
    override fun build(): IAPBillingClient = IAPBillingClient(builder.build())
}
