package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rio event value, written as its lower-case name (the JSON name and toString agree). Holds the
 * values that the callers use.
 */
@JsonClass(generateAdapter = false)
enum class ViewExperience {
    @Json(name = "books") Books,
    @Json(name = "core") Core,
    @Json(name = "dratanix") Dratanix,
    @Json(name = "prep") Prep,
    @Json(name = "study") Study;
    override fun toString() = this.name.lowercase()
}
