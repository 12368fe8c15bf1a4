package search.history

import obratec.ObraTecRequest
import app.obratec.ObraTecState
import java.io.Serializable

/**
 * Stores picked questions; every member suspends, so callers need a coroutine.
 */
interface QuestionHistoryStore {
    suspend fun clear()

    suspend fun fetchQuestions(request: ObraTecRequest): List<ObraTecState>

    suspend fun saveQuestions(values: List<ObraTecState>)

    /**
     * The result is nullable, so callers must handle null.
     */
    suspend fun getCachedHistory(): Serializable?

    suspend fun getQuestions(): List<ObraTecState>
}
