/*
 * Describes one clickstream view event as a Moshi-serializable value;
 * ClickstreamViewDataJsonAdapter reads and writes it under the JSON keys named in @Json.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioTransaction
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData

/**
 * All five properties are optional and default to null, so an empty JSON object yields an instance
 * whose properties are all null.
 */
@JsonClass(generateAdapter = true)
data class ClickstreamViewData @JvmOverloads constructor(
    @Json(name = "view_base") val viewBase: RioViewBase? = null,
    @Json(name = "content") val contentEntity: RioContentEntity? = null,
    @Json(name = "components_available") val componentsAvailable: List<String>? = null,
    @Json(name = "transaction") val transaction: RioTransaction? = null,
    @Json(name = "eventname") val eventname: String? = null
) : EventData()
