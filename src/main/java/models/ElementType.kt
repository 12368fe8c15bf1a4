package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rio event value, written as its lower-case name (the JSON name and toString agree). Holds the
 * values that the callers use.
 */
@JsonClass(generateAdapter = false)
enum class ElementType {
    @Json(name = "banner") BANNER,
    @Json(name = "button") BUTTON,
    @Json(name = "component") COMPONENT,
    @Json(name = "icon") ICON,
    @Json(name = "link") LINK,
    @Json(name = "recommendation") RECOMMENDATION,
    @Json(name = "text") TEXT,
    @Json(name = "text_area") TEXT_AREA;
    override fun toString() = this.name.lowercase()
}
