package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioInteractionData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData as RioEventPayload

/**
 * Interaction data of a clickstream event.
 */
@JsonClass(generateAdapter = true)
data class ClickstreamInteractionData @JvmOverloads constructor(
    @Json(name = "interaction") val interactionData: RioInteractionData,
    @Json(name = "content") val contentEntity: RioContentEntity? = null,
) : RioEventPayload()
