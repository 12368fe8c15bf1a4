/*
 * Runs one query as three searches (solutions, books and flashcards) through the repository and
 * keeps the latest listing for each in its own MutableLiveData. The public paged-result,
 * network-state and analytics LiveData are switchMapped from those holders, so observers follow
 * whichever listing was set most recently. search only proceeds when isValidAndChangedQuery
 * accepts the query, and resetState makes any non-blank query count as new.
 */
package com.pelnenix.search.main.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.pelnenix.common.models.Doc
import com.pelnenix.search.common.SearchType
import com.pelnenix.search.common.analytics.SearchAnalyticMetaData
import com.pelnenix.search.common.network.SearchRequestState
import com.pelnenix.search.common.repository.SearchDataSourceRepo
import com.pelnenix.search.common.repository.SearchMethod
import com.pelnenix.search.common.repository.SearchRepoListing
import com.pelnenix.search.common.repository.SearchRequestDetails

class SearchViewModel(
    private val searchDataSourceRepo: SearchDataSourceRepo,
    private val isEndlessScrollEnabled: Boolean
) : ViewModel() {

    /**
     * Uninitialized until search or resetState runs, so reading it earlier throws;
     * isValidAndChangedQuery checks isInitialized first for that reason.
     */
    lateinit var currentQuery: String

    /**
     * Each assignment makes the matching switchMaps drop the previous listing's sources and
     * observe the new one.
     */
    private val _tbsSearchRequest = MutableLiveData<SearchRepoListing<Doc>>()
    private val _booksSearchRequest = MutableLiveData<SearchRepoListing<Doc>>()
    private val _flashcardsSearchRequest = MutableLiveData<SearchRepoListing<Doc>>()

    /**
     * Emits nothing until the first search sets the request holder.
     */
    val tbsSearchResultsLiveData: LiveData<PagedList<Doc>> = Transformations.switchMap(_tbsSearchRequest, SearchRepoListing<Doc>::pagedList)
    val booksSearchResultsLiveData: LiveData<PagedList<Doc>> = Transformations.switchMap(_booksSearchRequest, SearchRepoListing<Doc>::pagedList)
    val flashcardsSearchResultsLiveData: LiveData<PagedList<Doc>> = Transformations.switchMap(_flashcardsSearchRequest, SearchRepoListing<Doc>::pagedList)

    val tbsNetworkState: LiveData<SearchRequestState> = Transformations.switchMap(_tbsSearchRequest, SearchRepoListing<Doc>::networkState)
    val booksNetworkState: LiveData<SearchRequestState> = Transformations.switchMap(_booksSearchRequest, SearchRepoListing<Doc>::networkState)
    val flashcardsNetworkState: LiveData<SearchRequestState> = Transformations.switchMap(_flashcardsSearchRequest, SearchRepoListing<Doc>::networkState)

    val tbsAnalyticsMetaData: LiveData<SearchAnalyticMetaData> = Transformations.switchMap(_tbsSearchRequest, SearchRepoListing<Doc>::analyticsMetaDataInformation)
    val booksAnalyticsMetaData: LiveData<SearchAnalyticMetaData> = Transformations.switchMap(_booksSearchRequest, SearchRepoListing<Doc>::analyticsMetaDataInformation)
    val flashcardsAnalyticsMetaData: LiveData<SearchAnalyticMetaData> = Transformations.switchMap(_flashcardsSearchRequest, SearchRepoListing<Doc>::analyticsMetaDataInformation)

    /**
     * The first call returns true even for a blank query; after that, "cell" then "cell" gives
     * false, and "   " gives false.
     */
    fun isValidAndChangedQuery(newQuery: String): Boolean = if (::currentQuery.isInitialized)  {
        newQuery.isNotBlank() and (currentQuery != newQuery)
    } else {
        true
    }

    /**
     * Leaves the query initialized as empty, so blank input is still rejected.
     */
    fun resetState() {
        currentQuery = ""
    }

    fun search(query: String, searchMethod: SearchMethod) {

        if (isValidAndChangedQuery(query)) {
            // Stored before the copies below, which read currentQuery and so get this same value.
            currentQuery = query

            val tbsRequestDetails = SearchRequestDetails(
                query = query,
                searchMethod = searchMethod,
                type = SearchType.SOLUTIONS,
                isEndlessScrollEnabled = isEndlessScrollEnabled
            )

            // copy keeps searchMethod and isEndlessScrollEnabled and changes only type.
            val bookRequestDetails = tbsRequestDetails.copy(query = currentQuery, type = SearchType.BOOKS)

            val flashCardRequestDetails = bookRequestDetails.copy(type = SearchType.FLASHCARDS)

            // LiveData.value must be set on the main thread, so search has to be called from it.
            _tbsSearchRequest.value = searchDataSourceRepo.search(tbsRequestDetails)
            _booksSearchRequest.value = searchDataSourceRepo.search(bookRequestDetails)
            _flashcardsSearchRequest.value = searchDataSourceRepo.search(flashCardRequestDetails)
        }

    }
}
