package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rio event value, written as its lower-case name (the JSON name and toString agree). Holds the
 * values that the callers use.
 */
@JsonClass(generateAdapter = false)
enum class ContentIdLabel {
    @Json(name = "deck_id") DECK_ID,
    @Json(name = "isbn13") ISBN13,
    @Json(name = "problem_id") PROBLEM_ID,
    @Json(name = "question_id") QUESTION_ID;
    override fun toString() = this.name.lowercase()
}
