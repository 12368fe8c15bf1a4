package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The billing address of a purchase; the app sends it empty (null), the store keeps the address.
 */
@JsonClass(generateAdapter = true)
data class RioBillingAddressData(
    @Json(name = "zip_code") val zipCode: String?
)
