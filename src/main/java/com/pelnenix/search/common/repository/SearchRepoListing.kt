package com.pelnenix.search.common.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.pelnenix.search.common.analytics.SearchAnalyticMetaData
import com.pelnenix.search.common.network.SearchRequestState

/**
 * Repository searches build all three LiveData streams from one factory. Invalidating through
 * refresh therefore reloads the list and moves both state streams to the new source.
 */
data class SearchRepoListing<T : Any>(
    /**
     * The LiveData of paged lists for the UI to observe
     */
    val pagedList: LiveData<PagedList<T>>,
    /**
     * Represents the current state of the network request
     */
    val networkState: LiveData<SearchRequestState>,
    /**
     * Requests a full refresh of what is being displayed from the beginning
     */
    val refresh: () -> Unit,
    /**
     * The analytics meta-data for the current search-request
     */
    val analyticsMetaDataInformation: LiveData<SearchAnalyticMetaData>
)
