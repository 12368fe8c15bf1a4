package app.search.remote

import search.result.InputMode
import search.result.SimilarContentPage

interface StudyAssistantApi {

    fun clearHistory()

    /**
     * sessionId and isStreaming default to null and may be omitted. temperature must always be
     * given.
     */
    suspend fun sendMessage(
        message: String,
        sessionId: String? = null,
        temperature: Double,
        isStreaming: Boolean? = null,
    ): SimilarContentPage

    suspend fun fetchHistory(
        sessionId: String,
        cursor: String?,
    ): SimilarContentPage

    /**
     * Fetches exact match content for the query plus similar content
     */
    suspend fun fetchExactMatch(query: String, inputType: InputMode): ExactMatchAndSimilarContent
}
