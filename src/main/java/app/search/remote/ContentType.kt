package app.search.remote

/**
 * A kind of search result; [type] is its name in the search request and response.
 */
enum class ContentType(val type: String) {
    STUDY("study"),
    FLASHCARDS("decks"),
    CAPP("capp"),
    BOOKS("textbooks"),
    VIDEOS("videos"),
}
