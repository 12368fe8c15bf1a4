/*
 * Fetches a list of question items over GraphQL and reports each fetch to analytics.
 * getNorbeNoItems tracks a start event and runs the query network-first for the configured number
 * of cards. It converts the response with toNorbeNoItems, then tracks either an error or a success
 * event before wrapping the items and tracking id in a NorbeNoResponse. Any throw other than
 * cancellation is logged, tracked as an error and turned into null.
 */
package norbeno.impl.network

import analytics.NorbenoFetchEvent
import analytics.RecommendationEventTracker
import app.search.analytics.executeQuery
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.feature.norbeno.api.config.NorbeNoConfig
import app.graphql.mobile.NorbeNoQuery
import javax.inject.Inject
import javax.inject.Singleton
import norbeno.NorbeNoResponse
import app.obratec.ObraTecBackUpItem
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

@Singleton
class NorbeNoApi @Inject constructor(
    private val apolloClient: com.apollographql.apollo3.ApolloClient,
    private val config: NorbeNoConfig,
    private val norbeNoAnalytics: RecommendationEventTracker
) {
    /**
     * Returns null on any failure, including a throw while tracking. A response without norbeNo
     * data gives an empty list, not null.
     */
    suspend fun getNorbeNoItems(source: String): NorbeNoResponse? {
        return try {
            norbeNoAnalytics.trackEvent(NorbenoFetchEvent.NorbenoFetchStartEvent(source = source))
            val number = config.numberOfCards
            val norbeNoResponse = apolloClient.executeQuery(
                NorbeNoQuery(Optional.Present(number)),
                true,
                com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst
            ).execute()
            val questions = norbeNoResponse.toNorbeNoItems()
            val data = norbeNoResponse.data
            // A response counts as failed only when it has errors and no data; partial data with
            // errors is tracked as a success with its item count.
            if (norbeNoResponse.hasErrors() && data == null) {
                // Empty messages are dropped and the rest joined by spaces; with a null errors
                // list the description is null.
                val errorMsg = norbeNoResponse.errors
                    ?.filter { it.message.isNotEmpty() }
                    ?.joinToString(separator = " ") { it.message }
                norbeNoAnalytics.trackEvent(
                    NorbenoFetchEvent.NorbenoFetchErrorEvent(
                        error_description = errorMsg,
                        source = source
                    )
                )
            } else {
                norbeNoAnalytics.trackEvent(
                    NorbenoFetchEvent.NorbenoFetchSuccessEvent(
                        items_count = questions.size,
                        tracking_id = data?.norbeNo?.trackingId,
                        source = source
                    )
                )
            }
            // A missing trackingId becomes an empty string, so a non-null result always carries
            // one.
            NorbeNoResponse(questions, data?.norbeNo?.trackingId ?: "")
        } catch (ex: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming a null result.
            if (ex is CancellationException) throw ex
            AnalyticsLogger.debug(
                "getNorbeNoItems",
                ex.message.toString(),
                ex
            )
            norbeNoAnalytics.trackEvent(
                NorbenoFetchEvent.NorbenoFetchErrorEvent(
                    error_description = ex.message,
                    source = source
                )
            )
            null
        }
    }

    companion object {
        /**
         * Null entries and questions with a null state or content are dropped, and the rest are
         * sorted ascending by sortOrder; text falls back from textContent to transcribedData to
         * empty.
         */
        fun ApolloResponse<NorbeNoQuery.NorbeNoData>.toNorbeNoItems(): List<ObraTecBackUpItem> {
            // Without norbeNo data the conversion yields an empty list rather than null.
            val data = data?.norbeNo ?: run {
                Timber.d("filterResults: data.norbeNo is null. return emptyList")
                return emptyList()
            }
            return data.questions
                ?.filterNotNull()
                ?.mapNotNull { questionsItem ->
                    val question = questionsItem.question
                    if (question.questionState == null || question.content == null) return@mapNotNull null
                    ObraTecBackUpItem(
                        uuid = question.uuid,
                        questionState = question.questionState,
                        textContent = question.content.textContent ?: question.content.transcribedData ?: "",
                        imgSrcs = question.content.imgSrcs,
                        isAskedByMe = question.askedByMe,
                        isAutomatedAnswer = question.isAutomatedAnswer,
                        sortOrder = questionsItem.sortOrder,
                    )
                }.orEmpty()
                .sortedBy { it.sortOrder }
        }
    }
}
