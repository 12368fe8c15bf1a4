/*
 * Loads pages of search results from the search API into a paged list keyed by integer page index.
 * loadInitial and loadAfter first post a loading state, then run fetchData on the IO dispatcher of
 * the given scope. They hand the docs and the next key to the paging callback and post the outcome
 * to networkState and analyticsMetaData. fetchData takes the response section that matches the
 * search type. For SOLUTIONS it combines the textbook and study sections, passing each through the
 * caller's mapping callback when one is given. An exception during a load becomes an error state,
 * and the paging callback is not invoked.
 */
package com.pelnenix.search.common.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.SearchIntent
import com.pelnenix.common.models.StudySearchResponse
import com.pelnenix.sdk.log.Logger
import com.pelnenix.search.common.SearchType
import com.pelnenix.search.common.analytics.SearchAnalyticMetaData
import com.pelnenix.search.common.network.SearchApi
import com.pelnenix.search.common.network.SearchRequestState
import com.pelnenix.search.common.network.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * onDataReceivedCallback is used only on the SOLUTIONS path. When it is non-null, each doc list is
 * replaced by the list it returns; when it is null, the docs pass through unchanged.
 */
class SearchDataSource(
    private val searchApi: SearchApi,
    private val scope: CoroutineScope,
    private val searchRequestDetails: SearchRequestDetails,
    private val onDataReceivedCallback: ((SearchResultsDetails) -> List<Doc>)?
) : PageKeyedDataSource<Int, Doc>() {

    /**
     * These are compared against data.intent?.name to order merged results.
     */
    companion object {
        const val STUDY_INTENT = "solutions"
        const val TBS_INTENT = "textbooks"
    }

    /**
     * A value is posted for each load phase with its status and page index, plus the intent and
     * total count once a response has arrived.
     */
    val analyticsMetaData = MutableLiveData<SearchAnalyticMetaData>()

    /**
     * Values are set with postValue from background threads, so observers may see only the latest
     * of several quick updates.
     */
    val networkState = MutableLiveData<SearchRequestState>()

    private fun emitAnalyticsMetaDataInformation(
        status: Status,
        pageIndex: Int,
        searchIntent: SearchIntent? = null,
        totalNumFound: Int? = null
    ) {
        analyticsMetaData.postValue(
            SearchAnalyticMetaData(
                status,
                searchRequestDetails,
                searchIntent,
                totalNumFound,
                pageIndex
            )
        )
    }

    /**
     * A null exception message becomes "unknown error". The analytics event carries no intent or
     * count.
     */
    fun emmitErrorEvent(pageIndex: Int, ioException: Exception) {
        networkState.postValue(
            SearchRequestState.error(ioException.message ?: "unknown error")
        )
        emitAnalyticsMetaDataInformation(Status.FAILED, pageIndex)
    }

    /**
     * Exceptions from searchApi.search are not caught here; they propagate to the load method that
     * called it.
     */
    suspend fun fetchData(
        query: String?,
        searchType: SearchType,
        pageIndex: Int
    ): FetchDataResult {
        val data: StudySearchResponse = searchApi.search(
            searchType.operationName,
            query,
            searchType,
            pageIndex
        )
        val searchResult = when (searchType) {
            SearchType.BOOKS -> data.books
            SearchType.SOLUTIONS -> data.tbsBook
            SearchType.STUDY -> data.study
            SearchType.FLASHCARDS -> data.decks
        }

        val numFound: Int?
        val docs: List<Doc>
        // The total adds both counts even when only one list is returned, e.g. 12 study plus 3
        // textbook gives 15.
        if (searchType == SearchType.SOLUTIONS) {
            numFound = (data.study?.numFound ?: 0) + (data.tbsBook?.numFound ?: 0)

            val tbs = data.tbsBook?.docs ?: listOf()
            val study = data.study?.docs ?: listOf()

            // The textbook docs are mapped under the SOLUTIONS type and the study docs under
            // STUDY, so the callback can tell the two lists apart.
            val tbsMapped =
                onDataReceivedCallback?.invoke(SearchResultsDetails(tbs, searchType, searchRequestDetails.query))
                    ?: tbs
            val studyMapped = onDataReceivedCallback?.invoke(
                SearchResultsDetails(
                    study,
                    SearchType.STUDY,
                    searchRequestDetails.query
                )
            ) ?: study

            // When merging, the response intent decides which list comes first. Otherwise the
            // study list is returned only when the request type differs from searchType.
            docs = if (searchRequestDetails.isDataShouldBeMerged) {
                mergeStudyAndTBSResults(tbsMapped, studyMapped, data.intent?.name)
            } else {
                if (searchRequestDetails.type != searchType) {
                    studyMapped
                } else {
                    tbsMapped
                }
            }
        } else {
            // The count is taken from the section matching the search type; a null count becomes 0
            // in the result.
            numFound = searchResult?.numFound
            docs = searchResult?.docs ?: listOf()
        }
        // nextPage comes from the section matching searchType, which for SOLUTIONS is the textbook
        // section.
        return FetchDataResult(
            data.intent,
            searchResult?.nextPage,
            numFound ?: 0,
            docs
        )
    }

    // Only book searches or requests with endless scroll load further pages.
    fun getNextPageOnlyIfNeeded(searchType: SearchType, nextPage: Int?): Int? {
        // For example, a STUDY search with endless scroll disabled returns null, which ends paging
        // after the current page.
        if (searchType != SearchType.BOOKS && searchRequestDetails.isEndlessScrollEnabled.not())
            return null

        return nextPage
    }

    /**
     * The key is the next page index handed to the previous callback.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Doc>) {
        val pageIndex = params.key

        networkState.postValue(SearchRequestState.LOADING)
        emitAnalyticsMetaDataInformation(Status.LOADING, pageIndex)
        scope.launch(Dispatchers.IO) {
            try {
                val result =
                    fetchData(searchRequestDetails.query, searchRequestDetails.type, pageIndex)
                callback.onResult(
                    result.docsList,
                    getNextPageOnlyIfNeeded(searchRequestDetails.type, result.nextPage)
                )
                networkState.postValue(SearchRequestState.LOADED)
                emitAnalyticsMetaDataInformation(
                    Status.SUCCESS,
                    pageIndex,
                    result.searchIntent,
                    result.totalNumFound
                )
            } catch (e: Exception) {
                Logger.e("SearchDataSource.loadAfter exception ${e.message}")
                emmitErrorEvent(pageIndex, e)
            }
        }
    }

    /**
     * Nothing is prepended, since loadInitial passes null as the previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Doc>) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Doc>
    ) {
        // The starting page comes from the request details, not from params.
        val pageIndex = searchRequestDetails.pageIndex

        networkState.postValue(SearchRequestState.LOADING)
        emitAnalyticsMetaDataInformation(Status.LOADING, pageIndex)

        scope.launch(Dispatchers.IO) {
            try {
                val result =
                    fetchData(
                        query = searchRequestDetails.query,
                        searchType = searchRequestDetails.type,
                        pageIndex = pageIndex
                    )
                // On an empty first page the paging callback is not invoked; only NO_RESULTS is
                // posted.
                if (result.docsList.isEmpty()) {
                    networkState.postValue(SearchRequestState.NO_RESULTS)
                    emitAnalyticsMetaDataInformation(
                        Status.NO_RESULTS,
                        pageIndex,
                        result.searchIntent,
                        result.totalNumFound
                    )
                } else {
                    networkState.postValue(SearchRequestState.LOADED)
                    emitAnalyticsMetaDataInformation(
                        Status.SUCCESS,
                        pageIndex,
                        result.searchIntent,
                        result.totalNumFound
                    )
                    callback.onResult(
                        result.docsList,
                        null,
                        getNextPageOnlyIfNeeded(searchRequestDetails.type, result.nextPage)
                    )
                }
            } catch (e: Exception) {
                Logger.e("SearchDataSource.loadInitial exception ${e.message}")
                emmitErrorEvent(searchRequestDetails.pageIndex, e)
            }
        }
    }

    /**
     * With intent "textbooks", the textbook docs come first. With "solutions", any other value or
     * null, the study docs come first.
     */
    fun mergeStudyAndTBSResults(
        tbs: List<Doc>,
        study: List<Doc>,
        intent: String?
    ): List<Doc> {
        return when (intent) {
            TBS_INTENT -> tbs + study
            STUDY_INTENT -> study + tbs
            else -> study + tbs
        }
    }
}
