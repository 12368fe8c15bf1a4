/*
 * Runs single-type text searches for a show-more screen and exposes the paged results, analytics
 * data and request state of the latest request. Each search call stores a new listing in
 * _searchRequest. Results and analytics switch on that holder directly. Request state is read
 * through _searchViewState, which mirrors the holder.
 */
package com.pelnenix.searchv2.showmore.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.pelnenix.config.ConfigData
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.analytics.SearchAnalyticMetaData
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.SearchApi
import com.pelnenix.searchv2.common.network.SearchRequestState
import com.pelnenix.searchv2.common.repository.SearchDataSourceRepo
import com.pelnenix.searchv2.common.repository.SearchMethod
import com.pelnenix.searchv2.common.repository.SearchRepoListing
import com.pelnenix.searchv2.common.repository.SearchRequestDetails

class SearchShowMoreViewModel(
    searchApi: SearchApi,
    analyticsService: AnalyticsService,
    private val featureConfiguration: FeatureConfiguration,
    configData: ConfigData
) : ViewModel() {

    /**
     * Built inside this ViewModel and handed viewModelScope with a null final argument, instead of
     * being passed in through the constructor.
     */
    private val searchDataSourceRepo: SearchDataSourceRepo = SearchDataSourceRepo(
        configData,
        searchApi,
        this.viewModelScope,
        null
    )

    /**
     * Copies every listing set on _searchRequest through the source added in init.
     * MediatorLiveData forwards values only while it has an active observer.
     */
    private val _searchViewState = MediatorLiveData<SearchRepoListing<Doc>>()
    private val _searchRequest = MutableLiveData<SearchRepoListing<Doc>>()

    val searchResultsLiveData: LiveData<PagedList<Doc>> =
        _searchRequest.switchMap { it.pagedList }

    val analyticsMetaData: LiveData<SearchAnalyticMetaData> =
        _searchRequest.switchMap { it.analyticsMetaDataInformation }

    val networkState: LiveData<SearchRequestState> =
        _searchViewState.switchMap { it.networkState }

    init {
        _searchViewState.addSource(_searchRequest) { result ->
            _searchViewState.value = result
        }
    }

    /**
     * Has no duplicate check, so each call starts a new textual, endless-scroll, non-retry
     * request, and all three streams move to it.
     */
    fun search(query: String, searchType: SearchType) {
        val searchRequestDetails = SearchRequestDetails(
            query,
            SearchMethod.TEXTUAL,
            type = searchType,
            isEndlessScrollEnabled = true,
            isRetry = false
        )
        _searchRequest.value = searchDataSourceRepo.search(searchRequestDetails)
    }
}
