/*
 * Builds a SkuDetails whose JSON holds only productId and type, then overrides its getters to
 * return the constructor values; the currency defaults to the US locale's and the type to
 * subscription.
 */
package com.pelnenix.iap.mocks

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails

import java.util.Currency
import java.util.Locale

/**
 * Only for testing purpose.
 */
internal class MockSkuDetails(val mockedSku: String, val mockedPrice: Double, val mockedPriceCurrency: Currency = Currency.getInstance(
                              Locale.US), val mockedType: String = BillingClient.SkuType.SUBS
) : SkuDetails("""{
    "productId": "$mockedSku",
    "type": "$mockedType"
    }""".trimMargin()) {
    /**
     * Puts the symbol after the unrounded number with no space, so 4.99 yields "4.99" followed by
     * the symbol.
     */
    override fun getPrice(): String {
        return "$mockedPrice${mockedPriceCurrency.symbol}"
    }

    override fun getPriceCurrencyCode(): String {
        return mockedPriceCurrency.currencyCode
    }

    override fun getSku(): String {
        return mockedSku
    }

    override fun getTitle(): String {
        return "Mocked $mockedSku"
    }

    override fun getType(): String {
        return mockedType
    }
}
