/*
 * Defines a clickstream event payload with a required component view and optional content, which
 * Moshi reads and writes under the JSON names component_view and content.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioComponentView
import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData as RioEventPayload

@JsonClass(generateAdapter = true)
data class ClickstreamComponentViewData @JvmOverloads constructor(
    @Json(name = "component_view") val componentView: RioComponentView,
    @Json(name = "content") val contentEntity: RioContentEntity? = null,
) : RioEventPayload()
