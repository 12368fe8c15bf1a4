/*
 * Holds four optional nested parts of a view event; each is nullable and defaults to null, so any
 * subset can be set.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JvmOverloads lets Java callers pass any leading prefix of the four parts.
 */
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
