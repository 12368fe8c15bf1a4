/*
 * Holds purchase details for Moshi JSON: a billing address is required, payments default to a
 * single GOOGLE_IAP method and the coupon discount defaults to 0.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.RioPaymentMethod

@JsonClass(generateAdapter = true)
data class RioPurchaseData @JvmOverloads constructor(
    @Json(name = "billing_address") val billingAddress: RioBillingAddressData,
    @Json(name = "payments") val payments: List<RioPaymentMethod> = listOf(RioPaymentMethod.GOOGLE_IAP),
    @Json(name = "coupon_discount_amount") val couponDiscountAmount: Int = 0
)
