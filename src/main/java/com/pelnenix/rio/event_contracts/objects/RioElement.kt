/*
 * Holds one element for JSON exchange: name and type are required, the other five default to null,
 * and the JSON key region_name fills region.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioElement @JvmOverloads constructor(
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: RioElementType,
    @Json(name = "id") val id: String? = null,
    @Json(name = "index") val index: Int? = null,
    @Json(name = "region_name") val region: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "value") val value: String? = null
)
