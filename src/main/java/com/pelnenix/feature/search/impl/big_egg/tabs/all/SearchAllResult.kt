/*
 * The outcome of an All-tab search: its items, a failure with its query, or Empty, which is shown
 * as loading.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.all

import search.result.SearchResult

sealed class SearchAllResult {
    data class Data(val items: List<SearchResult>) : SearchAllResult()
    data class Error(val e: Exception, val query: String) : SearchAllResult()
    object Empty : SearchAllResult()
}
