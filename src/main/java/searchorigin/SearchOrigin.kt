package searchorigin

/** Where a search was opened from, as the search host's source link names it. */
object SearchOrigin {
    enum class Tab(val title: String) {
        SEARCH_CAMERA_TAB("search camera tab")
    }

    enum class QuestionSearchSourceScreen(val title: String) {
        HOME_PAGE("home page")
    }
}
