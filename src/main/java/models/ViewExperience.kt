package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rio event value, written as its lower-case name (the JSON name, code and toString agree). Holds the
 * values that the callers use.
 */
@JsonClass(generateAdapter = false)
enum class ViewExperience {
    @Json(name = "books") Books,
    @Json(name = "core") Core,
    @Json(name = "dratanix") Dratanix,
    @Json(name = "prep") Prep,
    @Json(name = "study") Study;
    /** The experience's code in Rio events. */
    val code: String get() = this.name.lowercase()

    override fun toString() = this.name.lowercase()
}
