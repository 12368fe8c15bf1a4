/*
 * Passes each clicked book result straight to the fragment's onItemClicked handler.
 */
package app.search.all

import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import search.result.BookResult

class BookResultClickHandler(private val fragment: SearchAllFragment) : (BookResult) -> Unit {
    override fun invoke(it: BookResult) {
        fragment.onItemClicked(it)
    }
}
