package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rio event value, written as its lower-case name (the JSON name and toString agree). Holds the
 * values that the callers use.
 */
@JsonClass(generateAdapter = false)
enum class InteractionType {
    @Json(name = "capture") CAPTURE,
    @Json(name = "click") CLICK,
    @Json(name = "search") SEARCH,
    @Json(name = "select") SELECT,
    @Json(name = "tap") TAP,
    @Json(name = "typed") TYPED;
    override fun toString() = this.name.lowercase()
}
