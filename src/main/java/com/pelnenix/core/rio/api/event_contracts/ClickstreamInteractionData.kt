package com.pelnenix.core.rio.api.event_contracts

import app.rio.events.EventData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON keys differ from the property names. Only the first field is required; the others
 * default to null.
 */
@JsonClass(generateAdapter = true)
data class ClickstreamInteractionData @JvmOverloads constructor(
    @Json(name = "interaction")
    val interactionData: RioInteractionData,
    @Json(name = "content")
    val contentEntity: RioContentEntity? = null,
    @Json(name = "eventname")
    val eventname: String? = null,
    @Json(name = "trigger")
    val trigger: String? = null,
): EventData()
