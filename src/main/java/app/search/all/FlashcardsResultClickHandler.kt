/*
 * Passes each clicked flashcards result straight to the search-all fragment's onItemClicked
 * handler.
 */
package app.search.all

import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import search.result.FlashcardsResult

class FlashcardsResultClickHandler(private val fragment: SearchAllFragment) : (FlashcardsResult) -> Unit {
    override fun invoke(it: FlashcardsResult) {
        fragment.onItemClicked(it)
    }
}
