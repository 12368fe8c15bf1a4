/*
 * Serves similar-question lookups and exact-match searches using a remote search API and a shared
 * similar-content store. sendMessage and fetchHistory read the store entry for the question, then
 * pass it with this repository to helpers run on the IO dispatcher. fetchExactMatch queries the
 * remote search and splits off the first result that reaches the configured threshold. It caches
 * the remaining results under the query and reports start, success or error analytics.
 * clearHistory empties the same store the other calls read and write.
 */
package app.search.frictionless

import app.analytics.search.ExactMatchAnalyticsTracker
import app.analytics.search.ExactMatchEvent
import app.faf.di.DispatchersProvider
import app.search.remote.ExactMatchAndSimilarContent
import app.search.remote.SearchRemoteApi
import app.search.remote.SearchStudyWithHtmlRioData
import app.search.remote.SimilarContentStore
import app.search.remote.StudyAssistantApi
import app.search.remote.searchStudyWithHtml
import com.pelnenix.feature.search.impl.config.SearchFeatureConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import search.result.BaseSearchResult
import search.result.InputMode
import search.result.SimilarContentPage
import search.result.toSimilarContents

@Singleton
internal class SimilarContentRepositoryImpl @Inject constructor(
    internal val searchRemoteApi: SearchRemoteApi,
    internal val similarContentCacheRepo: SimilarContentStore,
    private val searchConfig: SearchFeatureConfig,
    private val fafAnalytics: ExactMatchAnalyticsTracker,
    searchCoroutine: DispatchersProvider,
) : StudyAssistantApi {

    private val dispatcher = searchCoroutine.dispatchersIO

    override fun clearHistory() {
        similarContentCacheRepo.clear()
    }

    override suspend fun sendMessage(
        question: String,
        questionIdToExclude: String?,
        matchThreshold: Double,
        shouldRefresh: Boolean?
    ): SimilarContentPage {
        // The store lookup runs on the caller's context; only the helper call below moves to the
        // IO dispatcher.
        val similarContentCache = similarContentCacheRepo.getSimilarContent(question)
        return withContext(dispatcher) {
            highMatchSimilarQuestionsSuspend(
                similarContentCache,
                shouldRefresh,
                question,
                this@SimilarContentRepositoryImpl,
                questionIdToExclude,
                matchThreshold
            )
        }
    }

    override suspend fun fetchHistory(
        question: String,
        questionIdToExclude: String?
    ): SimilarContentPage {
        val similarContentCache = similarContentCacheRepo.getSimilarContent(question)
        return withContext(dispatcher) {
            similarQuestionsSuspend(similarContentCache, question, this@SimilarContentRepositoryImpl, questionIdToExclude)
        }
    }

    override suspend fun fetchExactMatch(
        query: String,
        inputMode: InputMode
    ): ExactMatchAndSimilarContent = withContext(dispatcher) {
        // Blank or whitespace-only queries return an empty result with no network call, no
        // analytics event and no store write.
        if (query.isBlank()) {
            return@withContext ExactMatchAndSimilarContent(null, emptyList())
        }
        try {
            fafAnalytics.track(ExactMatchEvent.ExactMatchFetchStartEvent())
            val fetchResult = fetchAndCacheMatches(inputMode, query)
            // The size counts only the similar items, after the exact match has been removed from
            // the list.
            fafAnalytics.track(
                ExactMatchEvent.ExactMatchFetchSuccessEvent(
                    fetchResult.similarContent.size,
                    fetchResult.exactMatch?.id,
                    fetchResult.exactMatch is BaseSearchResult.QnaResult
                )
            )
            fetchResult
        } catch (e: Throwable) {
            // Catching Throwable also catches coroutine cancellation, which is then logged as an
            // error too; rethrowing keeps the failure visible to callers.
            fafAnalytics.track(
                ExactMatchEvent.ExactMatchFetchErrorEvent(errorDescription = e.message)
            )
            throw e
        }
    }

    private suspend fun fetchAndCacheMatches(
        inputMode: InputMode,
        query: String
    ): ExactMatchAndSimilarContent {
        val response = searchRemoteApi.searchStudyWithHtml(
            query,
            12,
            "question editor",
            SearchStudyWithHtmlRioData(inputMode)
        )
        val rawResults = response.results
        // The config score is a percentage; dividing by 100 makes it comparable with searchScore,
        // so 85 becomes 0.85.
        val minimumMatchThreshold = searchConfig.frictionlessAskingFlowConfig.minimumMatchScore / FULL_PERCENT
        // Takes the first qualifying result in response order, not the highest-scoring one; a null
        // score counts as 0.0.
        val exactMatch = rawResults.firstOrNull { result ->
            (result.searchScore ?: 0.0) >= minimumMatchThreshold
        }
        val filteredSimilarResults = if (exactMatch != null) {
            // List minus drops only the first element equal to the match.
            rawResults - exactMatch
        } else {
            rawResults
        }
        val similarContent = filteredSimilarResults.toSimilarContents()
        // Cached under the untrimmed query, even when the list is empty.
        similarContentCacheRepo.store(query, ArrayList(similarContent))
        return ExactMatchAndSimilarContent(exactMatch, similarContent)
    }

    companion object {
        private const val FULL_PERCENT = 100.0
    }
}
