/*
 * Function object that, when invoked, clears the stored recent searches through the fragment's
 * view model.
 */
package search.recent

import com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesFragment

class ClearHistoryAction(
    private val fragment: RecentSearchesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.recentSearchesRepo.clearData()
    }
}
