/*
 * Builds a new SearchDataSource each time Paging asks, both at first load and after each
 * invalidation. Every source gets the same API, scope, request and callback. Each new source is
 * posted to sourceLiveData so observers can switch to the current one.
 */
package com.pelnenix.searchv2.common.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.SearchApi

import kotlinx.coroutines.CoroutineScope

class SearchDataSourceFactory(
    private val searchApi: SearchApi,
    private val scope: CoroutineScope,
    private val searchRequest: SearchRequestDetails,
    private val onDataReceivedCallback: ((SearchResultsDetails) -> List<Doc>)?
) : DataSource.Factory<Int, Doc>() {

    val sourceLiveData = MutableLiveData<SearchDataSource>()

    override fun create(): DataSource<Int, Doc> {
        val source =
            SearchDataSource(searchApi, scope, searchRequest, onDataReceivedCallback)
        // postValue delivers on the main thread later, so sourceLiveData.value may briefly still
        // hold the previous source.
        sourceLiveData.postValue(source)
        return source
    }
}
