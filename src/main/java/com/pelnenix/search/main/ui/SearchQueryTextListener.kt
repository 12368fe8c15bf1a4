/*
 * Reacts to typing in a SearchFragment's search box. Clearing the text brings back the screens
 * pager in its recent state. Non-empty text while the box has focus swaps the pager for a tappable
 * see-results row. Submitting runs a textual query. Every branch reaches the fragment's view
 * through requireView, so the listener must only fire while that view exists.
 */
package com.pelnenix.search.main.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import com.pelnenix.R
import com.pelnenix.search.common.repository.SearchMethod
import com.pelnenix.search.main.SearchState

class SearchQueryTextListener(private val fragment: SearchFragment) :
    SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.trackSearchSubmitSearchTextual(hitEnter = true, query)
        fragment.performQuery(query, SearchMethod.TEXTUAL)
        // Returning true tells SearchView the submit was handled, so it runs no default action of
        // its own.
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // An empty text restores the pager, hides the see-results row, switches the adapter to the
        // recent state and logs a clear tap. If the adapter is null, only the state switch is
        // skipped.
        if (newText.isEmpty()) {
            fragment.requireView().findViewById<ViewPager>(R.id.searchScreensPager).visibility = View.VISIBLE
            fragment.requireView().findViewById<LinearLayout>(R.id.seeResultsLinearLayout).visibility = View.GONE
            fragment.searchScreensViewPageAdapter?.setSearchState(SearchState.RecentState)
            fragment.trackSearchClearQueryTap()
            return false
        }

        if (fragment.isSearchViewFocused) {
            fragment.requireView().findViewById<ViewPager>(R.id.searchScreensPager).visibility = View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.seeResultsLinearLayout).visibility = View.VISIBLE

            fragment.requireView().findViewById<TextView>(R.id.seeResultsTextView).apply {
                setText(fragment.seeResultsSpannableString(), TextView.BufferType.SPANNABLE)
                setOnClickListener {
                    // The query is read when the row is tapped, not when the text changed, so a
                    // tap submits whatever the box holds at that moment.
                    val query = fragment.requireView().findViewById<SearchView>(R.id.searchView).query
                    fragment.trackSearchSubmitSearchTextual(hitEnter = false, query.toString())
                    fragment.performQuery(query.toString(), SearchMethod.TEXTUAL)
                }
            }
        } else {
            // Without focus the pager stays visible, and the row's click listener is removed so a
            // hidden row cannot submit.
            fragment.requireView().findViewById<ViewPager>(R.id.searchScreensPager).visibility = View.VISIBLE
            fragment.requireView().findViewById<LinearLayout>(R.id.seeResultsLinearLayout).visibility = View.GONE

            fragment.requireView().findViewById<TextView>(R.id.seeResultsTextView).apply {
                setOnClickListener(null)
            }
        }

        return false
    }
}
