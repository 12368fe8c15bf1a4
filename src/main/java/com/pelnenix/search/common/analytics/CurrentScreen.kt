/*
 * Names the search screens, each mapped to a short screen string.
 */
package com.pelnenix.search.common.analytics

internal enum class CurrentScreen(val screen: String) {
    SOLUTION_MAIN("main"),
    SOLUTION_MORE("more"),
    BOOKS("books"),
    FLASHCARDS("flashcards")
}
