/*
 * Two UI states: Empty for no history, and Searches holding the query list.
 */
package com.pelnenix.feature.search.impl.core.ui.recent_searches

sealed class RecentSearchesState {
    object Empty : RecentSearchesState()
    data class Searches(val queries: List<String>) : RecentSearchesState()
}
