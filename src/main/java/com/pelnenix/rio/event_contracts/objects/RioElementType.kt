package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json

/** Rio event value, written as its lower-case name. Holds the values that the callers use. */
enum class RioElementType {
    @Json(name = "button") BUTTON,
    @Json(name = "icon") ICON,
    @Json(name = "link") LINK,
    @Json(name = "text") TEXT;

    override fun toString() = name.lowercase()
}
