package app.search.analytics

/** Where a search query came from. */
/**
 * How a search was started. rioMethod and rioSearchType are what the Rio search events report for
 * it: the method as text and the Rio search type (a typed query is submitted with enter, a recent
 * search with a tap, camera and voice input come from outside the search box).
 */
enum class SearchSource(val rioMethod: String, val rioSearchType: models.SearchSource) {
    TEXTUAL("text", models.SearchSource.ENTER_SUBMIT),
    RECENT_SEARCHES("recent searches", models.SearchSource.BUTTON_SUBMIT),
    CAMERA("camera", models.SearchSource.EXT_SEARCH),
    VOICE("voice", models.SearchSource.EXT_SEARCH),
}
