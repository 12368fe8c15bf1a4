/*
 * Posts question text with an optional subject id and reads a question's live status by numeric
 * id.
 */
package com.pelnenix.qna.api

import com.pelnenix.qna.api.models.QNALiveQuestionStatus

interface PostQuestionRepository {
    suspend fun postQuestion(content: String, subjectId: Int?): PostQuestionRepoResponse
    /**
     * Unlike postQuestion, subjectId may be left out here, and isSentToExpert defaults to false.
     */
    suspend fun postQuestionV3(content: String, subjectId: Int? = null, isSentToExpert: Boolean = false): PostQuestionRepoResponse
    suspend fun liveQuestionStatus(legacyId: Int): QNALiveQuestionStatus
}
