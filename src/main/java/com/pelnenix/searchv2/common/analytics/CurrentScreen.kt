/*
 * Names three screens, each carrying a short string form in screen.
 */
package com.pelnenix.searchv2.common.analytics

enum class CurrentScreen(val screen: String) {
    SOLUTION_MAIN("main"), SOLUTION_MORE("more"), BOOKS("books")
}
