/*
 * Describes one event record as a JSON object with snake_case keys, read and written by
 * EventJsonAdapter; five fields are required, while source and cloud_events_version have defaults.
 */
package com.pelnenix.rio.event_creation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData as RioEventPayload

@JsonClass(generateAdapter = true)
internal data class Event(
        @Json(name = "event_time") val eventTime: String,
        @Json(name = "event_type") val eventType: String,
        @Json(name = "event_type_version") val eventTypeVersion: String,
        @Json(name = "extensions") val extensions: Extensions,
        @Json(name = "data") val data: RioEventPayload,
        @Json(name = "source") val source: String = "/android/.",
        @Json(name = "cloud_events_version") val cloudEventVersion: String = "0.1"
)
