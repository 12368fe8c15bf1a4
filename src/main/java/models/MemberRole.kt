package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rio event value, written as its lower-case name (the JSON name and toString agree). Holds the
 * values that the callers use.
 */
@JsonClass(generateAdapter = false)
enum class MemberRole {
    @Json(name = "student") STUDENT;
    override fun toString() = this.name.lowercase()
}
