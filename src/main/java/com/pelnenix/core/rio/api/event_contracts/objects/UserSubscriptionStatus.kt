/*
 * Pairs a product string with its status string, both required and non-null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionStatus(
    @Json(name = "product") val product: String,
    @Json(name = "status") val status: String
)
