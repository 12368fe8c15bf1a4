/*
 * Content filter values; Moshi uses the @Json names, each equal to the lowercased constant name
 * that toString returns.
 */
package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ContentFilter {
    @Json(name = "textbooks") TEXTBOOKS,
    @Json(name = "study") STUDY,
    @Json(name = "decks") DECKS,
    @Json(name = "videos") VIDEOS,
    @Json(name = "capp") CAPP,
    @Json(name = "questions") QUESTIONS;
    override fun toString() = this.name.lowercase()
}
