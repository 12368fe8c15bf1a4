package app.search.remote

import search.result.InputMode
import search.result.SimilarContentPage

interface StudyAssistantApi {

    fun clearHistory()

    /**
     * questionIdToExclude and shouldRefresh default to null and may be omitted. matchThreshold
     * must always be given.
     */
    suspend fun sendMessage(
        question: String,
        questionIdToExclude: String? = null,
        matchThreshold: Double,
        shouldRefresh: Boolean? = null,
    ): SimilarContentPage

    suspend fun fetchHistory(
        question: String,
        questionIdToExclude: String?,
    ): SimilarContentPage

    /**
     * Fetches exact match content for the query plus similar content
     */
    suspend fun fetchExactMatch(query: String, inputType: InputMode): ExactMatchAndSimilarContent
}
