/*
 * Defines the clickstream view event payload, which Moshi maps to the keys view_base, content and
 * components_available. Every field is optional, so an empty JSON object decodes to an instance
 * whose fields are all null.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioViewBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData as RioEventPayload

@JsonClass(generateAdapter = true)
data class ClickstreamViewData @JvmOverloads constructor(
    @Json(name = "view_base") val viewBase: RioViewBase? = null,
    @Json(name = "content") val contentEntity: RioContentEntity? = null,
    @Json(name = "components_available") val componentsAvailable: List<String>? = null
) : RioEventPayload()
