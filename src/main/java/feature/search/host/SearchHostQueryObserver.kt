/*
 * Collects the host view model's events and suspends for as long as the flow stays active.
 * UpdateQuery writes the text into the search view without submitting it, drops focus and moves
 * the cursor to the start. ChangeTab selects the given tab.
 */
package feature.search.host

import android.widget.EditText
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostAction
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment
import kotlinx.coroutines.flow.FlowCollector

internal class SearchHostQueryObserver(private val host: SearchHostFragment) {
    internal suspend fun observe() = host.hostViewModel.events.collect(SearchQueryCollector(host))

    private class SearchQueryCollector(private val host: SearchHostFragment) :
        FlowCollector<SearchHostAction> {
        override suspend fun emit(value: SearchHostAction) {
            when (value) {
                is SearchHostAction.UpdateQuery -> {
                    host.binding.searchView.setQuery(value.query, false).also {
                        host.binding.searchView.clearFocus()
                        // search_src_text is the inner EditText of the AppCompat SearchView; the
                        // safe call skips the cursor reset if it is absent.
                        host.binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                            ?.setSelection(0)
                    }
                }
                is SearchHostAction.ChangeTab -> {
                    host.selectTab(value.tab)
                }
            }
        }
    }
}
