package com.pelnenix.search.common.repository

import androidx.lifecycle.switchMap
import androidx.paging.toLiveData

import com.pelnenix.common.models.Doc
import com.pelnenix.config.ConfigData
import com.pelnenix.search.common.network.SearchApi

import kotlinx.coroutines.CoroutineScope

/**
 * Each search call builds its own data source factory, so the repo keeps no state between
 * searches. The optional callback is handed to the factory unchanged.
 */
class SearchDataSourceRepo(
    private val configData: ConfigData,
    private val searchApi: SearchApi,
    private val scope: CoroutineScope,
    private val onDataReceivedCallback: ((SearchResultsDetails) -> List<Doc>)?
) {

    /**
     * Search based on the query parameter.
     * It will trigger a search request to SearchApi and returns a listing
     * which contains pagedList, and callbacks listeners.
     */
    fun search(searchRequestDetails: SearchRequestDetails): SearchRepoListing<Doc> {
        // create a data source factory from SearchApi
        val sourceFactory =
            SearchDataSourceFactory(
                searchApi,
                scope,
                searchRequestDetails,
                onDataReceivedCallback
            )

        // We use toLiveData Kotlin extension function here, you could also use LivePagedListBuilder
        val livePagedList = sourceFactory.toLiveData(
            pageSize = configData.searchConfig.pageListSize
        )

        // switchMap follows whichever data source sourceLiveData currently holds, so state and
        // analytics track the newest source after a refresh. Before any source exists, refresh
        // does nothing.
        return SearchRepoListing(
            pagedList = livePagedList,
            networkState = sourceFactory.sourceLiveData.switchMap { it.networkState },
            refresh = {
                sourceFactory.sourceLiveData.value?.invalidate()
            },
            analyticsMetaDataInformation = sourceFactory.sourceLiveData.switchMap { it.analyticsMetaData }
        )
    }
}
