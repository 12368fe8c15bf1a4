package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json

/** Rio event value, written as its lower-case name. Holds the values that the callers use. */
enum class RioFeature {
    @Json(name = "auth") AUTH,
    @Json(name = "qa") QA;

    override fun toString() = name.lowercase()
}
