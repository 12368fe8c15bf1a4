/*
 * Runs a textual search through SearchDataSourceRepo and exposes the paged results, analytics
 * metadata and network state as LiveData. Each search call puts a new SearchRepoListing into
 * _searchRequest, and switchMap then moves searchResultsLiveData and analyticsMetaData onto that
 * listing's sources. _searchViewState mirrors the same listing so that networkState follows it.
 * Observers receive nothing until search is first called.
 */
package com.pelnenix.search.showmore.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.pelnenix.common.models.Doc
import com.pelnenix.config.ConfigData
import com.pelnenix.search.common.SearchType
import com.pelnenix.search.common.analytics.SearchAnalyticMetaData
import com.pelnenix.search.common.network.SearchApi
import com.pelnenix.search.common.network.SearchRequestState
import com.pelnenix.search.common.repository.SearchDataSourceRepo
import com.pelnenix.search.common.repository.SearchMethod
import com.pelnenix.search.common.repository.SearchRepoListing
import com.pelnenix.search.common.repository.SearchRequestDetails

class SearchShowMoreViewModel(searchApi: SearchApi, configData: ConfigData) : ViewModel() {
    /**
     * The repo is given viewModelScope, which is cancelled when this ViewModel is cleared.
     */
    private val searchDataSourceRepo =
        SearchDataSourceRepo(configData, searchApi, viewModelScope, null)
    private val _searchViewState = MediatorLiveData<SearchRepoListing<Doc>>()
    private val _searchRequest = MutableLiveData<SearchRepoListing<Doc>>()

    val searchResultsLiveData: LiveData<PagedList<Doc>> = _searchRequest.switchMap { it.pagedList }
    val analyticsMetaData: LiveData<SearchAnalyticMetaData?> =
        _searchRequest.switchMap { it.analyticsMetaDataInformation }

    init {
        // Copies each listing set on _searchRequest into _searchViewState, which networkState
        // switches on.
        _searchViewState.addSource(_searchRequest) { result ->
            _searchViewState.value = result
        }
    }

    val networkState: LiveData<SearchRequestState> = _searchViewState.switchMap {
        it.networkState
    }

    /**
     * Each call replaces the previous listing, with caching off and tabbing on.
     */
    fun search(query: String, searchType: SearchType) {
        val searchRequestDetails = SearchRequestDetails(
            searchTerm = query,
            searchMethod = SearchMethod.TEXTUAL,
            searchType = searchType,
            tabbingEnabled = true,
            enableCaching = false
        )
        _searchRequest.value = searchDataSourceRepo.search(searchRequestDetails)
    }
}
