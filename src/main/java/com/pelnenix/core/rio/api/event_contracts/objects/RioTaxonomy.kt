/*
 * Wraps the required list of courses carried under the JSON key courses.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioTaxonomy(
    @Json(name = "courses") val courses: List<RioCourse>
)
