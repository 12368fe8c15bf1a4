/*
 * Builds a flashcard view holder for any view type and routes its clicks through a
 * FlashcardsResultClickHandler to the search-all fragment.
 */
package app.search.all

import android.view.ViewGroup
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import flashcards.search.FlashCardViewHolder

internal class FlashCardViewHolderFactory(private val fragment: SearchAllFragment) :
    (ViewGroup, Int) -> FlashCardViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): FlashCardViewHolder {
        return FlashCardViewHolder(parent, FlashcardsResultClickHandler(fragment))
    }
}
