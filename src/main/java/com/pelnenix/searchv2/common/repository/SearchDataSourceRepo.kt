/*
 * Turns one search request into a SearchRepoListing backed by a new factory. The paged list uses
 * the configured page size. The network-state and analytics streams switchMap to the newest
 * source, so after a refresh observers follow the replacement source.
 */
package com.pelnenix.searchv2.common.repository

import androidx.lifecycle.switchMap
import androidx.paging.toLiveData

import com.pelnenix.config.ConfigData
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.SearchApi

import kotlinx.coroutines.CoroutineScope

class SearchDataSourceRepo(
    private val configData: ConfigData,
    private val searchApi: SearchApi,
    private val scope: CoroutineScope,
    private val onDataReceivedCallback: ((SearchResultsDetails) -> List<Doc>)?
) {

    fun search(searchRequestDetails: SearchRequestDetails): SearchRepoListing<Doc> {
        val factory =
            SearchDataSourceFactory(
                searchApi,
                scope,
                searchRequestDetails,
                onDataReceivedCallback
            )

        return SearchRepoListing(
            pagedList = factory.toLiveData(
                configData.searchConfig.pageListSize
            ),
            networkState = factory.sourceLiveData.switchMap {
                it.networkState
            },
            refresh = { factory.sourceLiveData.value?.invalidate() },
            analyticsMetaDataInformation = factory.sourceLiveData.switchMap {
                it.analyticsMetaData
            }
        )
    }
}
