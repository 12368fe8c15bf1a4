package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rio event value, written as its lower-case name (the JSON name and toString agree). Holds the
 * values that the callers use.
 */
@JsonClass(generateAdapter = false)
enum class ProductType {
    @Json(name = "pelnenix_study_subscription") PELNENIX_STUDY_SUBSCRIPTION,
    @Json(name = "capp") CAPP;
    override fun toString() = this.name.lowercase()
}
