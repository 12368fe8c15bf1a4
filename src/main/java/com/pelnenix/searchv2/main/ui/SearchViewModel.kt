/*
 * Runs one query against two result types at once, solutions and books, and exposes each type's
 * paged results, request state and analytics data as LiveData. search checks the query against
 * currentQuery, then asks the repository for one listing per type and stores each in its private
 * holder. switchMap on each holder re-points the public streams to the newest listing, so
 * observers keep one subscription across queries.
 */
package com.pelnenix.searchv2.main.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.analytics.SearchAnalyticMetaData
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.SearchRequestState
import com.pelnenix.searchv2.common.repository.SearchDataSourceRepo
import com.pelnenix.searchv2.common.repository.SearchMethod
import com.pelnenix.searchv2.common.repository.SearchRepoListing
import com.pelnenix.searchv2.common.repository.SearchRequestDetails

class SearchViewModel(
    private val searchDataSourceRepo: SearchDataSourceRepo,
    private val isEndlessScrollEnabled: Boolean
) : ViewModel() {

    lateinit var currentQuery: String

    private val _tbsSearchRequest = MutableLiveData<SearchRepoListing<Doc>>()
    private val _booksSearchRequest = MutableLiveData<SearchRepoListing<Doc>>()

    val tbsSearchResultsLiveData: LiveData<PagedList<Doc>> =
        _tbsSearchRequest.switchMap { it.pagedList }

    val booksSearchResultsLiveData: LiveData<PagedList<Doc>> =
        _booksSearchRequest.switchMap { it.pagedList }

    val tbsNetworkState: LiveData<SearchRequestState> =
        _tbsSearchRequest.switchMap { it.networkState }

    val booksNetworkState: LiveData<SearchRequestState> =
        _booksSearchRequest.switchMap { it.networkState }

    val tbsAnalyticsMetaData: LiveData<SearchAnalyticMetaData> =
        _tbsSearchRequest.switchMap { it.analyticsMetaDataInformation }

    val booksAnalyticsMetaData: LiveData<SearchAnalyticMetaData> =
        _booksSearchRequest.switchMap { it.analyticsMetaDataInformation }

    /**
     * Returns true before any query has been accepted, even for a blank one; after that it returns
     * true only for a non-blank query that differs. For example, with current "cat": "cat" gives
     * false, "dog" gives true and "  " gives false.
     */
    fun isValidAndChangedQuery(newQuery: String): Boolean {
        if (!::currentQuery.isInitialized) {
            return true
        }
        return newQuery.isNotBlank() && currentQuery != newQuery
    }

    /**
     * Sets the query to empty rather than leaving it uninitialized, so blank queries are rejected
     * from then on while any non-blank query passes.
     */
    fun resetState() {
        currentQuery = ""
    }

    /**
     * A rejected query leaves both holders and their streams untouched; assigning value requires
     * the main thread.
     */
    fun search(query: String, searchMethod: SearchMethod) {
        if (isValidAndChangedQuery(query)) {
            currentQuery = query

            // Uses the same query, method and scroll flag as the books request below; only the
            // type differs.
            _tbsSearchRequest.value = searchDataSourceRepo.search(
                SearchRequestDetails(
                    query = currentQuery,
                    searchMethod = searchMethod,
                    type = SearchType.SOLUTIONS,
                    isEndlessScrollEnabled = isEndlessScrollEnabled
                )
            )

            _booksSearchRequest.value = searchDataSourceRepo.search(
                SearchRequestDetails(
                    query = currentQuery,
                    searchMethod = searchMethod,
                    type = SearchType.BOOKS,
                    isEndlessScrollEnabled = isEndlessScrollEnabled
                )
            )
        }
    }
}
