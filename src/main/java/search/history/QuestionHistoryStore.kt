/*
 * Declares a suspending store for question history kept as ObraTecState lists, which can be
 * fetched per request, saved, read back and cleared.
 */
package search.history

import obratec.ObraTecRequest
import app.obratec.ObraTecState

interface QuestionHistoryStore {
    suspend fun clear()

    suspend fun fetchQuestions(request: ObraTecRequest): List<ObraTecState>

    suspend fun saveQuestions(values: List<ObraTecState>)

    suspend fun getCachedHistory(): List<ObraTecState>

    suspend fun getQuestions(): List<ObraTecState>
}
