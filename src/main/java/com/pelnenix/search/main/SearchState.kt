/*
 * Sealed set of search screen states; only Error carries data, the caught exception.
 */
package com.pelnenix.search.main

sealed class SearchState {
    object Search : SearchState()
    object RecentState : SearchState()
    data class Error(val error: Exception) : SearchState()
}
