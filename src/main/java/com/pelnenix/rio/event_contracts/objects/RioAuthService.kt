package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json

/** Rio event value, written as its lower-case name. Holds the values that the callers use. */
enum class RioAuthService {
    @Json(name = "apple") APPLE,
    @Json(name = "pelnenix") PELNENIX,
    @Json(name = "facebook") FACEBOOK,
    @Json(name = "google") GOOGLE;

    override fun toString() = name.lowercase()
}
