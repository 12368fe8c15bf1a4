/*
 * Holds the starting state passed to MockBillingClient.setParams. By default there are no
 * purchases, and both subscription features are reported as supported.
 */
package com.pelnenix.iap.mocks

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

data class MockBillingClientParams(
    val availableProducts: List<SkuDetails>,
    val knownPurchases: List<Purchase> = emptyList(),
    val supportedFeatureTypes: List<String> = listOf(BillingClient.FeatureType.SUBSCRIPTIONS,
            BillingClient.FeatureType.SUBSCRIPTIONS_UPDATE)
)
