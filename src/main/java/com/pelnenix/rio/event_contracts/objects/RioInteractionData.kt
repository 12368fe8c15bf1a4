/*
 * Links an element with an interaction type, both required, plus optional content_entity and
 * subjects that default to null; @JvmOverloads gives Java constructors that omit the trailing
 * optional arguments.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioInteractionData @JvmOverloads constructor(
    @Json(name = "element") val element: RioElement,
    @Json(name = "type") val type: RioInteractionType,
    @Json(name = "content_entity") val contentEntity: RioContentEntity? = null,
    @Json(name = "subjects") val subjects: RioSubjects? = null
)
