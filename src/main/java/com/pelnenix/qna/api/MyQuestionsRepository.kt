package com.pelnenix.qna.api

import com.pelnenix.qna.api.models.MyQuestion
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing user's own questions (My Questions)
 */
interface MyQuestionsRepository {

    /**
     * Observable Flow of the current list of questions.
     */
    val myQuestionsObservable: Flow<List<MyQuestion>?>
    /**
     * Gets the current list of the user's questions
     * @return Current list of questions or null if no data available
     */
    suspend fun getMyQuestions(): List<MyQuestion>?

    /**
     * Checks if the user has any questions
     * @return True if questions exist, false otherwise
     */
    suspend fun hasQuestions(): Boolean

    /**
     * Manually fetches questions
     * @return List of questions
     */
    suspend fun fetchMyQuestions(): List<MyQuestion>
}
