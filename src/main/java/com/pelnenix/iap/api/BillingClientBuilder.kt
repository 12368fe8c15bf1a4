package com.pelnenix.iap.api

import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The '[BillingClientBuilder]' is a delegator
 * focused on extending the definition of the original '[com.android.billingclient.api.BillingClient.Builder]'
 */
internal interface BillingClientBuilder {

    /**
     * Enables pending purchase for one-time products.
     * @return [BillingClientBuilder] instance.
     */
    fun enablePendingPurchases(): BillingClientBuilder

    /**
     * Set purchase listener to be invoked for purchase process updates.
     * @return [BillingClientBuilder] instance.
     */
    fun setListener(listener: PurchasesUpdatedListener): BillingClientBuilder

    /**
     * Creates an [IAPBillingClient] instance and return it. This builder must be initialized
     * with [Context], an implementation of [PurchasesUpdatedListener] and pending purchases enabled.
     * @return [IAPBillingClient] instance.
     */
    fun build(): IAPBillingClient
}
