/*
 * Moshi-serializable event whose five required fields map to snake_case JSON keys, while source
 * and cloud_events_version fall back to fixed defaults when absent.
 */
package com.pelnenix.core.rio.impl.event_creation

import app.rio.events.EventData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The reflective constructor lookup in EventJsonAdapter depends on this parameter order.
 */
@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "event_time")
    val eventTime: String,
    @Json(name = "event_type")
    val eventType: String,
    @Json(name = "event_type_version")
    val eventTypeVersion: String,
    @Json(name = "extensions")
    val extensions: Extensions,
    @Json(name = "data")
    val data: EventData,
    @Json(name = "source")
    val source : String = "/android/.",
    @Json(name = "cloud_events_version")
    val cloudEventVersion: String = "0.1"

)
