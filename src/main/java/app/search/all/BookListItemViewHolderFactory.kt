/*
 * Builds a book result view holder for any view type and routes its clicks through a
 * BookResultClickHandler to the search-all fragment.
 */
package app.search.all

import android.view.ViewGroup
import app.search.ui.BookListItemViewHolder
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment

internal class BookListItemViewHolderFactory(private val fragment: SearchAllFragment) :
    (ViewGroup, Int) -> BookListItemViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): BookListItemViewHolder {
        return BookListItemViewHolder(parent, BookResultClickHandler(fragment))
    }
}
