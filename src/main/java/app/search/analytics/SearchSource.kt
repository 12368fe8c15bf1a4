package app.search.analytics

/** Where a search query came from. */
enum class SearchSource {
    TEXTUAL,
    RECENT_SEARCHES,
    CAMERA,
    VOICE,
}
