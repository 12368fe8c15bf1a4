package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json

/** Rio event value, written as its lower-case name. Holds the values that the callers use. */
enum class NotificationType {
    @Json(name = "error") ERROR,
    @Json(name = "info") INFO;

    override fun toString() = name.lowercase()
}
