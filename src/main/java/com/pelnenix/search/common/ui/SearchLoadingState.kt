/*
 * Describes which of the three search views is shown, using View visibility constants, with one
 * factory per outcome. Each factory makes exactly one view VISIBLE and the other two GONE, and
 * loading() and success() both show the results list, so they give equal values.
 */
package com.pelnenix.search.common.ui

import android.view.View.GONE
import android.view.View.VISIBLE

data class SearchLoadingState(
    val searchResultsRecyclerViewVisibility: Int,
    val errorViewVisibility: Int,
    val emptyViewVisibility: Int
) {
    companion object {
        fun loading() = SearchLoadingState(
            searchResultsRecyclerViewVisibility = VISIBLE,
            errorViewVisibility = GONE,
            emptyViewVisibility = GONE
        )

        fun failed() = SearchLoadingState(
            searchResultsRecyclerViewVisibility = GONE,
            errorViewVisibility = VISIBLE,
            emptyViewVisibility = GONE
        )


        fun noResults() = SearchLoadingState(
            searchResultsRecyclerViewVisibility = GONE,
            errorViewVisibility = GONE,
            emptyViewVisibility = VISIBLE
        )

        fun success() = SearchLoadingState(
            searchResultsRecyclerViewVisibility = VISIBLE,
            errorViewVisibility = GONE,
            emptyViewVisibility = GONE
        )
    }
}
