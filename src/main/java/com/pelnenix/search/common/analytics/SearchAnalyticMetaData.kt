/*
 * Carries the network status, optional request details, intent and hit count, and the page index
 * for search analytics.
 */
package com.pelnenix.search.common.analytics

import com.pelnenix.common.models.SearchIntent
import com.pelnenix.search.common.network.Status
import com.pelnenix.search.common.repository.SearchRequestDetails

data class SearchAnalyticMetaData(
    val networkState: Status,
    val requestDetails: SearchRequestDetails? = null,
    val searchIntent: SearchIntent? = null,
    val totalNumFound: Int? = null,
    val pageIndex:Int
)
