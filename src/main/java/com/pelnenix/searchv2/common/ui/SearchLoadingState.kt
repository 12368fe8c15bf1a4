/*
 * Holds the View visibility constants for the result list, error view and empty view, with a
 * factory for each search phase; every preset shows exactly one of the three.
 */
package com.pelnenix.searchv2.common.ui

import android.view.View

data class SearchLoadingState(
        val searchResultsRecyclerViewVisibility: Int,
        val errorViewVisibility: Int,
        val emptyViewVisibility: Int
) {

    companion object {
        /**
         * Loading keeps the result list visible, giving the same values as success, so the two
         * states compare equal as data classes.
         */
        fun loading(searchResultsAdapterNumberOfSections: Int): SearchLoadingState {
            return SearchLoadingState(
                View.VISIBLE,
                View.GONE,
                View.GONE
            )
        }

        fun noResults() = SearchLoadingState(
            View.GONE,
            View.GONE,
            View.VISIBLE
        )

        fun success() = SearchLoadingState(
            View.VISIBLE,
            View.GONE,
            View.GONE
        )

        fun failed() = SearchLoadingState(
            View.GONE,
            View.VISIBLE,
            View.GONE
        )
    }
}
