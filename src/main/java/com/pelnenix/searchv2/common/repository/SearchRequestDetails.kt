/*
 * Describes one search request: the query, how it was entered, its page, and flags for scrolling,
 * merging and retry.
 */
package com.pelnenix.searchv2.common.repository

import com.pelnenix.searchv2.common.SearchType

/**
 * Page numbering starts at one.
 */
const val DEFAULT_PAGE_INDEX = 1

data class SearchRequestDetails(
    val query: String,
    val searchMethod: SearchMethod,
    val pageIndex: Int = DEFAULT_PAGE_INDEX,
    val type: SearchType,
    val isEndlessScrollEnabled: Boolean,
    val isDataShouldBeMerged: Boolean = true,
    val isRetry: Boolean = false
)
