/*
 * Bridges the SearchView's text callbacks to the fragment's two view models: accepted edits update
 * the host query and reinitialise the base search with it, while submits hide the keyboard and
 * send a textual QuerySubmit.
 */
package com.pelnenix.feature.search.impl.core.ui.host

import androidx.appcompat.widget.SearchView
import com.pelnenix.feature.search.api.SearchHostParams
import com.pelnenix.utils.hideSoftKeyboard
import app.search.analytics.SearchSource
import searchbase.SearchBaseEvent

class SearchQueryListener(
    private val fragment: SearchHostFragment
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String?): Boolean {
        // Only react while focused, or when the text was cleared.
        val updateQuery = fragment.binding.searchView.hasFocus()
            .or(newText.isNullOrBlank())
        if (updateQuery) {
            // orEmpty turns a null text into an empty string for the host, but the base params
            // below receive newText as is, possibly null.
            fragment.hostViewModel.onEvent(SearchHostEvent.QueryChanged(newText.orEmpty()))
            fragment.baseViewModel.handleEvent(
                SearchBaseEvent.InitWithParams(
                    SearchHostParams(query = newText)
                )
            )
        }
        // Returning false for ignored edits lets the SearchView fall back to its default handling.
        return updateQuery
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.requireActivity().hideSoftKeyboard()
        // A null query still hides the keyboard but sends no event.
        query?.let { newQuery ->
            fragment.hostViewModel.onEvent(SearchHostEvent.QuerySubmit(newQuery, SearchSource.TEXTUAL))
        }
        // Returning true tells the SearchView the submit was handled, so it skips its default
        // action.
        return true
    }
}
