/*
 * Bundles what a paged search hands to its observer: live paged results, live request state, a
 * refresh callback and live analytics metadata.
 */
package com.pelnenix.searchv2.common.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.pelnenix.searchv2.common.analytics.SearchAnalyticMetaData
import com.pelnenix.searchv2.common.network.SearchRequestState

data class SearchRepoListing<T : Any>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<SearchRequestState>,
    val refresh: () -> Unit,
    val analyticsMetaDataInformation: LiveData<SearchAnalyticMetaData>
)
