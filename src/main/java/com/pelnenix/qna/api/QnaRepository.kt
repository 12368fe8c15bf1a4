package com.pelnenix.qna.api

import com.pelnenix.qna.api.models.QuestionAndAnswers

/**
 * Repository interface for managing QNA data operations
 */
interface QnaRepository {

    /**
     * Fetches question by UUID
     * @param questionUuid The question UUID
     * @param forceRefresh Whether to force a refresh
     * @return QuestionAndAnswers object containing question data
     */
    suspend fun getQuestionByUuid(questionUuid: String, forceRefresh: Boolean = true): QuestionAndAnswers

    /**
     * Returns Unit. To see the question after the change, fetch it again with getQuestionByUuid.
     */
    suspend fun updateQuestionTag(questionUuid: String, tagUuid: String?)
}
