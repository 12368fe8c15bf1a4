package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json

/** Rio event value, written as its lower-case name. Holds the values that the callers use. */
enum class RioClientState {
    @Json(name = "complete") COMPLETE;

    override fun toString() = name.lowercase()
}
