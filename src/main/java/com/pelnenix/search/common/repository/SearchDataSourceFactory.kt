/*
 * Builds a new SearchDataSource for each create() call from the paging library, sharing the same
 * API, scope, request and callback. Each new source is published through sourceLiveData so
 * observers can reach its networkState and analyticsMetaData.
 */
package com.pelnenix.search.common.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.pelnenix.common.models.Doc
import com.pelnenix.search.common.network.SearchApi
import kotlinx.coroutines.CoroutineScope

class SearchDataSourceFactory(
    private val searchApi: SearchApi,
    private val scope: CoroutineScope,
    private val searchRequest: SearchRequestDetails,
    private val onDataReceivedCallback: ((SearchResultsDetails) -> List<Doc>)?
) : DataSource.Factory<Int, Doc>() {

    val sourceLiveData = MutableLiveData<SearchDataSource>()

    override fun create(): DataSource<Int, Doc> {
        val source = SearchDataSource(searchApi, scope, searchRequest, onDataReceivedCallback)
        sourceLiveData.postValue(source)
        return source
    }
}
