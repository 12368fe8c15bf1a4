package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ContentTab {
    @Json(name = "textbooks") TEXTBOOKS,
    @Json(name = "study") STUDY,
    @Json(name = "decks") DECKS,
    @Json(name = "videos") VIDEOS,
    @Json(name = "capp") CAPP;
    override fun toString() = this.name.lowercase()
}
