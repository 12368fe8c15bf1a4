package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class StudyTab {
    @Json(name = "all") ALL,
    @Json(name = "textbooks") TEXTBOOKS,
    @Json(name = "study") STUDY,
    @Json(name = "decks") DECKS,
    @Json(name = "hero") HERO,
    @Json(name = "learn") LEARN;
    override fun toString() = this.name.lowercase()
}
