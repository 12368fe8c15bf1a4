/*
 * Models a product line for Moshi JSON: the id and a nullable type must be passed, quantity
 * defaults to 1 and display price to null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.ProductType

@JsonClass(generateAdapter = true)
data class RioProductData @JvmOverloads constructor(
    @Json(name = "product_id") val productId: String,
    @Json(name = "product_type") val productType: ProductType?,
    @Json(name = "quantity") val quantity: Int = 1,
    @Json(name = "display_price") val displayPrice: Double? = null
)
