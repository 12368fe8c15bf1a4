/*
 * Passes each clicked study result straight to the search-all fragment's onItemClicked handler.
 */
package app.search.all

import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import search.result.BaseSearchResult

class StudyResultClickHandler(private val fragment: SearchAllFragment) : (BaseSearchResult) -> Unit {
    override fun invoke(it: BaseSearchResult) {
        fragment.onItemClicked(it)
    }
}
