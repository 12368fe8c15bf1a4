/*
 * Describes one interaction: a required element and type, plus optional content entity and
 * subjects that default to null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.InteractionType

@JsonClass(generateAdapter = true)
data class RioInteractionData @JvmOverloads constructor(
    @Json(name = "element")
    val element: RioElement,
    @Json(name = "type")
    val type: InteractionType,
    @Json(name = "content_entity")
    val contentEntity: RioContentEntity? = null,
    @Json(name = "subjects")
    val subjects: RioSubjects? = null
)
