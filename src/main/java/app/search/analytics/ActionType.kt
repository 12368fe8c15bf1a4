package app.search.analytics

/** The action a search screen's button starts; [analyticsName] is its name in the analytics events. */
enum class ActionType(val analyticsName: String) {
    POST_QUESTION("post_question"),
    CREATE_FLASHCARDS("create_flashcards"),
}
