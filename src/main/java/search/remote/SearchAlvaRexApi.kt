/*
 * Runs two kinds of remote search through an Apollo GraphQL client and turns each reply into a
 * SearchResponse. search sends MobileAndroidSearchQuery, hands the reply to every parser in the
 * ParserRegistry, and works out the next page from paging info. searchWithHtml sends
 * SearchQuestionsQuery and maps each question edge straight to a QnaResult with a highlighted
 * question. Both methods check the network before the request, log GraphQL errors, and throw
 * IllegalArgumentException when the needed data is null. When analytics is on, each sends a query
 * event before the request and a fetch-success event after parsing, and one random request id
 * links the two.
 */
package search.remote

import android.net.Uri
import android.text.SpannableString
import app.graphql.mobile.MobileAndroidSearchQuery
import app.graphql.mobile.SearchQuestionsQuery
import app.search.analytics.RioEventTracker
import app.search.analytics.SearchEvent
import app.search.analytics.SearchSource
import app.search.analytics.executeQuery
import app.search.parse.ParserRegistry
import app.search.remote.BEContentTypeLimit
import search.result.InputMode.Camera
import search.result.InputMode.Microphone
import app.search.remote.SearchRemoteApi
import app.search.remote.SearchResponse
import app.search.remote.SearchStudyWithHtmlRioData
import app.search.QueryParams
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import com.pelnenix.utils.replaceHtmlTagsWithHighlight
import graphql.input.ContentTypeLimit
import graphql.input.SearchInput
import javax.inject.Inject
import logging.Logger2 as Logger
import search.result.BaseSearchResult
import search.result.SearchResult
import util.ContentTypeUtils
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

class SearchAlvaRexApi @Inject constructor(
    private val apolloClient: ApolloClient,
    private val parser: ParserRegistry,
    private val connectionData: ConnectionData,
    private val searchConfig: SearchFeatureConfig,
    private val searchApiAnalyticsHandler: RioEventTracker,
) : SearchRemoteApi {
    /**
     * Search function, returns a [SearchResponse].
     */
    override suspend fun search(
        query: String,
        page: Int,
        contentTypeLimits: List<BEContentTypeLimit>,
        skipIntent: Boolean,
        viewName: String,
        shouldSendAnalytics: Boolean,
    ): SearchResponse {
        Logger.debug("execute search: query: [$query], page: [$page], contentTypes: [${contentTypeLimits}]")
        // A fresh id is made on each call so the query event and the fetch-success event of one
        // request can be matched. If the request fails, only the query event has been sent.
        val requestId = UUID.randomUUID().toString()
        if (shouldSendAnalytics) {
            searchApiAnalyticsHandler.trackQuery(
                SearchEvent.UserQueryEvent(trigger = null, term = query),
                viewName,
                requestId
            )
        }
        // This check runs after the query event, so that event is sent whatever the network state
        // is.
        connectionData.requireNetwork("search")
        // The query text is URI-encoded before it is sent. Content types go out twice: once as
        // text and once as a per-type limit list. useCache = false turns caching off for this
        // request.
        val response = apolloClient.executeQuery(
            MobileAndroidSearchQuery(
                profile = Optional.Present("bigegg-srp"),
                query = Optional.Present(Uri.encode(query)),
                page = Optional.Present(page),
                contentType = Optional.Present(
                    ContentTypeUtils.toText(
                        ContentTypeUtils.toArrayList(
                            contentTypeLimits
                        )
                    )
                ),
                skipIntent = Optional.Present(skipIntent),
                contentTypesLimit = Optional.Present(
                    contentTypeLimits.map {
                        // Each BEContentTypeLimit becomes one ContentTypeLimit holding its type's
                        // string and its limit, in the same order.
                        ContentTypeLimit(
                            contentType = Optional.Present(value = it.type.type),
                            limit = Optional.Present(value = it.limit)
                        )
                    }
                ),
                showShow = Optional.Present(searchConfig.showSqna)
            ),
            useCache = false
        ).execute()

        // This list is only used to build the error message below.
        val contentTypes = ContentTypeUtils.toArrayList(contentTypeLimits)
        val errorText = response.errors?.joinToString()
        // GraphQL errors are only logged here. If data is still present, it is parsed as usual.
        if (!response.errors.isNullOrEmpty()) {
            Logger.tag("search")
            Logger.e("search returned with AlvaRex errors: [$errorText]")
        }
        // A null data block is fatal. The message carries the joined errors and the requested
        // content types.
        val data = response.data ?: throw IllegalArgumentException(
            "Search failed - Response data is null, AlvaRex errors: [$errorText], " +
                    "Content types: [${ContentTypeUtils.toText(contentTypes)}]"
        )
        val searchResult = data.search ?: throw IllegalArgumentException(
            "Invalid search response: MobileAndroidSearchQuery.Data.data.search is null "
        )
        val parsedResults = arrayListOf<SearchResult>()
        // Every registered parser adds its own results, so the final list follows the order of
        // parser.parsers.
        parser.parsers.forEach { parsedResults.addAll(it.parseResults(searchResult, query, parser.context)) }
        // Only the first parser that returns paging info is used. Pages count from 1 and come from
        // integer division. For example, startIndex 20 and limit 10 give currentPage 3. A total of
        // 45 is more than 30, so nextPage is 4. A total of 30 gives null. If any of the three
        // fields is null, nextPage is null.
        val nextPage = parser.parsers.mapNotNull { it.parsePagingInfo(searchResult) }
            .firstOrNull()?.let { pagingInfo ->
            val startIndex = pagingInfo.startIndex
            val limit = pagingInfo.pageResultsLimit
            val total = pagingInfo.numFound
            if (startIndex != null && limit != null && total != null) {
                val currentPage = startIndex / limit + 1
                if (total > limit * currentPage) currentPage + 1 else null
            } else null

        }
        val searchResponse = SearchResponse(results = parsedResults, nextPage = nextPage)

        // The event reports the requested page, not the computed nextPage, together with the full
        // parsed list.
        if (shouldSendAnalytics) {
            searchApiAnalyticsHandler.trackFetchSuccess(
                SearchEvent.FetchSuccessEvent(
                    page = page,
                    queryParams = QueryParams(null, term = query),
                    results = parsedResults
                ),
                viewName,
                requestId
            )
        }
        return searchResponse
    }

    @Throws(APIError::class)
    override suspend fun searchWithHtml(
        query: String,
        limit: Int,
        viewName: String,
        rioData: SearchStudyWithHtmlRioData?
    ): SearchResponse {
        Logger.debug("execute searchWithHtml: query: [$query], limit: [$limit]")
        val requestId = UUID.randomUUID().toString()
        // Analytics for this method hangs on rioData being non-null and has no separate flag.
        // Camera input maps to CAMERA and Microphone to VOICE. Any other input type counts as
        // TEXTUAL.
        rioData?.let {
            searchApiAnalyticsHandler.trackQuery(
                SearchEvent.UserQueryEvent(trigger = when (it.inputType) {
                    Camera -> SearchSource.CAMERA
                    Microphone -> SearchSource.VOICE
                    else -> SearchSource.TEXTUAL
                }, term = query),
                viewName,
                requestId,
            )
        }

        connectionData.requireNetwork("search")
        // Any exception from the request, other than cancellation, is rethrown as APIError carrying
        // only its message. The cause and type are dropped.
        val response = try {
             apolloClient.executeQuery(
                SearchQuestionsQuery(
                    searchInput = Optional.present(SearchInput(first = Optional.present(limit), searchQuery = query))
                ),
                useCache = false
            ).execute()
        } catch (it: CancellationException) {
            // Cancellation is rethrown unchanged so that coroutine cancellation keeps working
            // instead of turning into an APIError.
            throw it
        } catch (it: Exception) {
            throw APIError(it.message)
        }

        val errorText = response.errors?.joinToString()
        if (!response.errors.isNullOrEmpty()) {
            Logger.tag("search")
            Logger.e("searchWithHtml returned with AlvaRex errors: [$errorText]")
        }
        val data = response.data ?: throw IllegalArgumentException(
            "searchWithHtml failed - Response data is null, AlvaRex errors: [$errorText]"
        )

        // A null searchQuestions gets its own message, separate from the missing-edges case below.
        if (data.searchQuestions == null) {
            throw IllegalArgumentException(
                "searchWithHtml failed - searchQuestions is null, AlvaRex errors: [$errorText]"
            )
        }

        // A missing edges list is fatal. Single null edges or null nodes are skipped one by one in
        // the loop.
        val searchResultEdges = data.searchQuestions?.searchResultQuestionConnection?.edges
            ?: throw IllegalArgumentException(
                "Invalid search response: MobileAndroidSearchQuestionsQuery.Data.data.searchQuestions.searchResultQuestionConnection.edges is null "
            )
        val parsedResults = arrayListOf<BaseSearchResult.QnaResult>()
        searchResultEdges.forEach {
            // Edges without a node add nothing, so the result list can be shorter than the edges
            // list.
            val edgesNode = it?.node ?: return@forEach
            // id and uuid both take question.uuid. question falls back to an empty string when
            // questionBody is null.
            parsedResults.add(
                BaseSearchResult.QnaResult(

                    id = edgesNode.question.uuid,
                    question = edgesNode.questionBody ?: "",
                    questionHighlight =
                    edgesNode.highlight?.questionBody?.let {
                        // The highlight is chosen in order. First comes the highlighted body, with
                        // its HTML tags turned into spans through the registry's context. If that
                        // is absent or converts to null, the plain content text is used, then the
                        // title. If none of these exists, it is null.
                        it.replaceHtmlTagsWithHighlight(parser.context)?.let { spanned ->
                            SpannableString.valueOf(spanned)
                        }
                    } ?: edgesNode.question.content?.textContent?.let {
                        SpannableString.valueOf(it)
                    } ?: edgesNode.questionTitle?.let {
                        SpannableString.valueOf(it)
                    },
                    answerDisplay = edgesNode.answerDisplay,
                    searchScore = edgesNode.searchScore,
                    uuid = edgesNode.question.uuid,
                    title = edgesNode.questionTitle,
                    organicUrl = edgesNode.question.organicUrl,
                    positiveCount = edgesNode.searchAnswerRatings?.positiveCount
                )
            )
        }

        // There is no paging here, so nextPage is always null and limit alone caps how many
        // results come back.
        val searchResponse = SearchResponse(results = parsedResults, nextPage = null)
        // The success event always reports page 0, because this query has no page parameter.
        rioData?.let {
            searchApiAnalyticsHandler.trackFetchSuccess(
                SearchEvent.FetchSuccessEvent(
                    page = 0,
                    queryParams = QueryParams(null, term = query),
                    results = parsedResults
                ),
                viewName,
                requestId
            )
        }
        return searchResponse
    }

}
