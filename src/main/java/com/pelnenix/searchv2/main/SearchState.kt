/*
 * Three search states: recent, search, and error carrying the exception.
 */
package com.pelnenix.searchv2.main

sealed class SearchState {
    object RecentState : SearchState()
    object Search : SearchState()
    data class Error(val error: Exception) : SearchState()
}
