/*
 * Wraps the required courses list stored under the JSON key courses.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioTaxonomy (
    @Json(name = "courses")
    val courses: List<RioCourse>
)
