/*
 * Runs a remote search request inside a performance trace and reports its progress as analytics
 * events. A start callback opens the SEARCH trace and reports the page, term and content types.
 * The success callback closes that trace and reports the results. The failure callback closes the
 * same trace and reports the error text, with the HTTP status when there is one. The three
 * callbacks are local lambdas that capture the call's arguments, and the try block fixes their
 * order: start, request, success, with failure reached from any of those steps.
 */
package app.search.data

import app.search.analytics.SearchEvent
import app.search.analytics.SearchEventListener
import app.search.remote.BEContentTypeLimit
import app.search.remote.SearchRemoteApi
import app.search.remote.SearchResponse
import app.search.QueryParams
import contenttypes.asString
import contenttypes.toContentTypesParam
import com.apollographql.apollo3.exception.ApolloHttpException
import performance.PerformanceService
import search.results.SearchResultsLoader
import javax.inject.Inject

class BeSearchRemoteDataSource @Inject constructor(
    private val analyticsHandler: SearchEventListener,
    private val remoteApi: SearchRemoteApi,
    private val performanceService: PerformanceService,
) : SearchResultsLoader {

    override suspend fun search(
        query: QueryParams,
        page: Int,
        contentTypes: List<BEContentTypeLimit>,
        skipIntent: Boolean
    ): SearchResponse {
        // The API never sends its own analytics events from here, because the flag is always false.
        val shouldSendAnalytics = false

        val onFetchStart = {
            performanceService.startTrace(PerformanceService.Metric.SEARCH.value)
            val contentTypesString = contentTypes.toContentTypesParam().asString()
            analyticsHandler.onEvent(SearchEvent.FetchStartEvent(page, query.term, contentTypesString))
        }
        val onFetchSuccess = { response: SearchResponse ->
            performanceService.stopTrace(PerformanceService.Metric.SEARCH.value)
            analyticsHandler.onEvent(SearchEvent.FetchSuccessEvent(query, page, response.results))
        }
        val onFetchFailure = { throwable: Throwable ->
            performanceService.stopTrace(PerformanceService.Metric.SEARCH.value)
            with(throwable) {
                val errorString = message ?: "No error message"
                // Appends the cause after the message, so a message "timeout" with a cause yields
                // "timeout || Caused by: [" followed by the cause; with no cause, only the message
                // or the fallback text is kept.
                val errorWithCause = cause?.let { "$errorString || Caused by: [$it" } ?: errorString

                analyticsHandler.onEvent(
                    SearchEvent.FetchFailureEvent(
                        errorDescription = errorWithCause,
                        errorCode = ((throwable as? ApolloHttpException)?.statusCode)
                    )
                )
            }
        }

        // Any failure, including one raised by the start or success callbacks, is reported before rethrowing
        return try {
            onFetchStart()
            val response = remoteApi.search(
                query.term,
                page,
                contentTypes,
                skipIntent,
                analyticsHandler.viewName,
                shouldSendAnalytics
            )
            onFetchSuccess(response)
            response
        } catch (throwable: Throwable) {
            onFetchFailure(throwable)
            // Rethrows the same throwable so the caller still sees the failure after it has been
            // reported.
            throw throwable
        }
    }
}
