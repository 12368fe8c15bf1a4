/*
 * Chainable builder contract that produces an IAPBillingClient, so real and mocked billing clients
 * are interchangeable.
 */
package com.pelnenix.iap

import com.android.billingclient.api.PurchasesUpdatedListener

interface BillingClientBuilder {
    fun enablePendingPurchases(): BillingClientBuilder
    fun setListener(listener: PurchasesUpdatedListener): BillingClientBuilder
    fun build(): IAPBillingClient
}
