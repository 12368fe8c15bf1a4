/*
 * The screen states of the All tab, which the view model derives from the search state. It starts
 * Idle, and Empty means a search returned zero items.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.all

import search.result.SearchResult

sealed class SearchAllState {
    object Loading : SearchAllState()
    data class Error(val e: Exception, val query: String) : SearchAllState()
    object Idle : SearchAllState()
    object Empty : SearchAllState()
    data class Data(val items: List<SearchResult>) : SearchAllState()
}
