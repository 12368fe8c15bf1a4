/*
 * Holds a subject path of up to four levels, each with an optional id, plus a free-text other
 * field, for JSON conversion with Moshi.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioSubjects @JvmOverloads constructor(
    @Json(name = "level1") val level1: String,
    @Json(name = "level1_id") val level1Id: String? = null,
    @Json(name = "level2") val level2: String? = null,
    @Json(name = "level2_id") val level2Id: String? = null,
    @Json(name = "level3") val level3: String? = null,
    @Json(name = "level3_id") val level3Id: String? = null,
    @Json(name = "level4") val level4: String? = null,
    @Json(name = "level4_id") val level4Id: String? = null,
    @Json(name = "other") val other: String? = null
)
