package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rio event value, written as its lower-case name (the JSON name and toString agree). Holds the
 * values that the callers use.
 */
@JsonClass(generateAdapter = false)
enum class QuestionStatus {
    @Json(name = "abusive") ABUSIVE,
    @Json(name = "answered") ANSWERED,
    @Json(name = "closed") CLOSED,
    @Json(name = "needs_more_info") NEEDS_MORE_INFO,
    @Json(name = "not_answered") NOT_ANSWERED,
    @Json(name = "too_many") TOO_MANY,
    @Json(name = "working") WORKING;
    override fun toString() = this.name.lowercase()
}
