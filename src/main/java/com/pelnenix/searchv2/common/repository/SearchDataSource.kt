/*
 * Pages search results from SearchApi into the Android Paging library, running each network call
 * on Dispatchers.IO inside the given scope. loadInitial starts from the page index in the request
 * details. Each later loadAfter uses the next-page key that the previous load returned. Both loads
 * go through fetchData, which makes one API call and picks the section of the response that
 * matches the search type. For SOLUTIONS, the host callback can replace the textbook and study
 * lists before they are merged. Progress and outcome are posted to the networkState and
 * analyticsMetaData LiveData. Paging only goes forward, because loadBefore is empty.
 */
package com.pelnenix.searchv2.common.repository

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.pelnenix.sdk.log.Logger
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.SearchType.BOOKS
import com.pelnenix.searchv2.common.SearchType.SOLUTIONS
import com.pelnenix.searchv2.common.SearchType.STUDY
import com.pelnenix.searchv2.common.analytics.SearchAnalyticMetaData
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.SearchApi
import com.pelnenix.searchv2.common.network.SearchIntent
import com.pelnenix.searchv2.common.network.SearchRequestState
import com.pelnenix.searchv2.common.network.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchDataSource(
    private val searchApi: SearchApi,
    private val scope: CoroutineScope,
    private val searchRequestDetails: SearchRequestDetails,
    private val onDataReceivedCallback: ((SearchResultsDetails) -> List<Doc>)?
) : PageKeyedDataSource<Int, Doc>() {


    /**
     * Gets one event per load stage (LOADING, then SUCCESS, NO_RESULTS or FAILED), each tagged
     * with the request details and the page index.
     */
    val analyticsMetaData = MutableLiveData<SearchAnalyticMetaData>()

    /**
     * Observed through switchMap in SearchDataSourceRepo, which follows whichever source the
     * factory created last.
     */
    val networkState = MutableLiveData<SearchRequestState>()

    private fun emitAnalyticsMetaDataInformation(
        status: Status,
        pageIndex: Int,
        intent: SearchIntent? = null,
        totalCount: Int? = null
    ) {
        analyticsMetaData.postValue(
            SearchAnalyticMetaData(
                status,
                searchRequestDetails,
                intent,
                totalCount,
                pageIndex
            )
        )
    }

    /**
     * Uses "unknown error" when the exception has no message, and also posts a FAILED analytics
     * event for the same page.
     */
    fun emmitErrorEvent(pageIndex: Int, ioException: Exception) {
        networkState.postValue(
            SearchRequestState.error(
                ioException.message
                    ?: "unknown error"
            )
        )
        emitAnalyticsMetaDataInformation(Status.FAILED, pageIndex)
    }


    /**
     * Left empty because loadInitial passes null as the previous key, so Paging never asks for
     * earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Doc>) {
    }

    @WorkerThread
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Doc>) {
        // The key is the nextPage value that the previous load passed to its callback.
        val pageIndex = params.key
        networkState.postValue(SearchRequestState.LOADING)
        emitAnalyticsMetaDataInformation(Status.LOADING, pageIndex)
        // launch returns at once and the callback is called later from the coroutine. If anything
        // throws, the callback is not called and only the error state is posted.
        scope.launch(Dispatchers.IO) {
            try {
                val (intent, nextPage, totalCount, docs) =
                    fetchData(searchRequestDetails.query, searchRequestDetails.type, pageIndex)
                // Unlike loadInitial, an empty page is still handed to Paging here.
                callback.onResult(
                    docs,
                    getNextPageOnlyIfNeeded(
                        searchRequestDetails.type,
                        nextPage
                    )
                )
                networkState.postValue(SearchRequestState.LOADED)
                emitAnalyticsMetaDataInformation(Status.SUCCESS, pageIndex, intent, totalCount)
            } catch (e: Exception) {
                Logger.e("SearchDataSource.loadAfter exception ${e.message}")
                emmitErrorEvent(pageIndex, e)
            }
        }
    }


    @WorkerThread
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Doc>
    ) {
        // The start page comes from the request details, not from params.
        val pageIndex = searchRequestDetails.pageIndex
        networkState.postValue(SearchRequestState.LOADING)
        emitAnalyticsMetaDataInformation(Status.LOADING, pageIndex)
        scope.launch(Dispatchers.IO) {
            try {
                val (intent, nextPage, totalCount, docs) =
                    fetchData(searchRequestDetails.query, searchRequestDetails.type, pageIndex)
                // For SOLUTIONS, docs is the list after the host callback and the merge have run.
                // When it is empty, NO_RESULTS is posted and the callback is not called.
                if (docs.isEmpty()) {
                    networkState.postValue(SearchRequestState.NO_RESULTS)
                    emitAnalyticsMetaDataInformation(
                        Status.NO_RESULTS,
                        pageIndex,
                        intent,
                        totalCount
                    )
                } else {
                    networkState.postValue(SearchRequestState.LOADED)
                    emitAnalyticsMetaDataInformation(Status.SUCCESS, pageIndex, intent, totalCount)
                    // Passes null as the previous key, which keeps loadBefore from ever being
                    // used.
                    callback.onResult(
                        docs,
                        null,
                        getNextPageOnlyIfNeeded(searchRequestDetails.type, nextPage)
                    )
                }
            } catch (e: Exception) {
                Logger.e("SearchDataSource.loadInitial exception ${e.message}")
                emmitErrorEvent(searchRequestDetails.pageIndex, e)
            }
        }
    }

    /**
     * Paging stops when the next key is null. For example, STUDY with endless scroll off and
     * nextPage 2 gives null, so only one page loads, while BOOKS with nextPage 3 gives 3.
     */
    fun getNextPageOnlyIfNeeded(searchType: SearchType, nextPage: Int?): Int? =
        if (searchType == BOOKS || searchRequestDetails.isEndlessScrollEnabled) nextPage else null


    suspend fun fetchData(query: String, type: SearchType, pageIndex: Int): FetchDataResult {

        // One request serves both the textbook and the study sections.
        val response = searchApi.search(type.operationName, query, type, pageIndex)
        val totalCount: Int

        // For non-SOLUTIONS types this section supplies the docs and the total. For every type it
        // supplies nextPage.
        val searchResult = when (type) {
            BOOKS -> response.books
            SOLUTIONS -> response.tbsBook
            STUDY -> response.study
        }
        var docs: List<Doc>

        if (type == SOLUTIONS) {
            // Sums both sections, and a missing section counts as 0. For example, study 12 plus
            // tbsBook 5 gives 17.
            totalCount =
                (response.study?.numFound ?: 0) + (response.tbsBook?.numFound ?: 0)
            docs = response.tbsBook?.docs
                ?: emptyList()
            var studyDocs: List<Doc> = response.study?.docs
                ?: emptyList()

            //step1: give the data to the host
            onDataReceivedCallback?.invoke(
                SearchResultsDetails(
                    docs,
                    SOLUTIONS,
                    searchRequestDetails.query
                )
            )?.let { docs = it }

            // The callback runs once per section. Each non-null result replaces that section's
            // list, and a null callback leaves both lists unchanged.
            onDataReceivedCallback?.invoke(
                SearchResultsDetails(
                    studyDocs,
                    STUDY,
                    searchRequestDetails.query
                )
            )?.let { studyDocs = it }

            //step2: merge the data
            if (searchRequestDetails.isDataShouldBeMerged) {
                // The order of the two lists depends on the intent the server returned.
                docs = mergeStudyAndTBSResults(
                    docs,
                    studyDocs,
                    response.intent?.name
                )
            } else if (searchRequestDetails.type != SOLUTIONS) {
                //in case of STUDY requests we will replace the data we stored in "docs" with the content of "studyDocs"
                docs = studyDocs
            }
        } else {
            // BOOKS and STUDY use only their own section, and a missing section gives 0 and an
            // empty list.
            totalCount = searchResult?.numFound ?: 0
            docs = searchResult?.docs ?: emptyList()
        }
        // For SOLUTIONS, nextPage comes from the tbsBook section even when study docs were merged
        // in.
        return FetchDataResult(
            response.intent,
            searchResult?.nextPage,
            totalCount,
            docs
        )
    }

    /**
     * "solutions" puts study first, "textbooks" puts textbooks first, and any other value,
     * including null, puts study first. For example, tbs [A] and study [B] with "textbooks" give
     * [A, B], and with null give [B, A].
     */
    fun mergeStudyAndTBSResults(
        tbs: List<Doc>,
        study: List<Doc>,
        intentName: String?
    ): List<Doc> {
        return when (intentName) {
            STUDY_INTENT -> study + tbs
            TBS_INTENT -> tbs + study
            else -> study + tbs
        }
    }

    /**
     * Compared against response.intent?.name in fetchData.
     */
    companion object {
        const val STUDY_INTENT = "solutions"
        const val TBS_INTENT = "textbooks"
    }
}
