/*
 * Applies new search-box text to the view model's tab state. It returns early when the text equals
 * the query of a Submit state. Non-blank text becomes Typing; blank text triggers an analytics
 * refresh and sets Empty.
 */
package feature.search.host

import app.search.SearchEvent
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel

internal class HandleQueryTextChangedCoroutine(private val query: String, private val model: SearchHostViewModel) {
    fun run() {
        val currentQuery = when (val state = model.mutableTabState.value) {
            is SearchEvent.Submit -> state.query
            else -> null
        }
        // The comparison is made only against a Submit state, so a Typing state never causes the
        // early return.
        if (query == currentQuery) {
            return
        }
        if (query.isNotBlank()) {
            model.mutableTabState.value = SearchEvent.Typing(query)
        } else {
            if (query.isBlank()) {
                model.analyticsHandler.onRefresh()
            }
            model.mutableTabState.value = SearchEvent.Empty
        }
    }
}
