/*
 * Groups four optional view parts, each nullable and defaulting to null, so an empty JSON object
 * yields an instance with every part absent.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioViewBase @JvmOverloads constructor(
    @Json(name = "content_entity")
    val contentEntity: RioContentEntity? = null,
    @Json(name = "subjects")
    val subjects: RioSubjects? = null,
    @Json(name = "list_item")
    val listItem: RioListItem? = null,
    @Json(name = "element")
    val element: RioElement? = null
)
