/*
 * Bundles one search request's query, method, type, page and paging flags; pages count from 1 by
 * default.
 */
package com.pelnenix.search.common.repository

import com.pelnenix.search.common.SearchType

internal const val DEFAULT_PAGE_INDEX = 1

data class SearchRequestDetails(
    val query: String,
    val searchMethod: SearchMethod,
    val pageIndex: Int = DEFAULT_PAGE_INDEX,
    val type: SearchType,
    val isEndlessScrollEnabled: Boolean,
    val isDataShouldBeMerged: Boolean = true
)
