/*
 * Closed set of home page actions; the editor, library and my-stuff actions carry the source or
 * region their handling needs.
 */
package com.pelnenix.home.fragments.home.ui

import editor.EditorType

sealed class HomePageIntents {
    data object OpenPerks : HomePageIntents()
    data object AskAnExpertViewed : HomePageIntents()
    data class OpenMyStuff(val region: String) : HomePageIntents()
    data class OpenEditor(val type: EditorType, val source: String) : HomePageIntents()
    data class OpenLibrary(val source: String) : HomePageIntents()
}
