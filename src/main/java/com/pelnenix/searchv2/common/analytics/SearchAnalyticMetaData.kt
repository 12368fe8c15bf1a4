/*
 * Bundles a search's network status and page index with optional request details, intent and total
 * hit count.
 */
package com.pelnenix.searchv2.common.analytics

import com.pelnenix.searchv2.common.network.SearchIntent
import com.pelnenix.searchv2.common.network.Status
import com.pelnenix.searchv2.common.repository.SearchRequestDetails

/**
 * Only networkState and pageIndex must be passed; the other fields default to null.
 */
data class SearchAnalyticMetaData(
    val networkState: Status,
    val requestDetails: SearchRequestDetails? = null,
    val searchIntent: SearchIntent? = null,
    val totalNumFound: Int? = null,
    val pageIndex: Int,
)
