package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json

/** Rio event value, written as its lower-case name. Holds the values that the callers use. */
enum class RioInteractionType {
    @Json(name = "capture") CAPTURE,
    @Json(name = "tap") TAP,
    @Json(name = "typed") TYPED;

    override fun toString() = name.lowercase()
}
