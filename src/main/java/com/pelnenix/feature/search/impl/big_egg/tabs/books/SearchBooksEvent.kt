/*
 * These are the two actions the books tab handles: opening a book, or posting a question when
 * nothing is found.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.books

import androidx.fragment.app.Fragment
import search.result.BookResult

internal sealed class SearchBooksEvent {
    data class OnBookClicked(val book: BookResult, val fragment: Fragment) : SearchBooksEvent()
    /**
     * The default source is passed as analyticsSource to PaQParams.
     */
    data class OnPostQuestion(
        val fragment: Fragment,
        val source: String = "searchBooksNoBookFound",
    ) : SearchBooksEvent()
}
