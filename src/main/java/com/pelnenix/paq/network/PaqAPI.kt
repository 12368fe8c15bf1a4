/*
 * Declares the suspending network calls for posting, editing and classifying questions and for
 * fetching subjects and live status; PaqAlvaRexApi implements them over GraphQL and throws when a
 * response has no usable data.
 */
package com.pelnenix.paq.network

import com.pelnenix.qna.api.models.InferredSubjectResponse
import com.pelnenix.qna.api.models.Subject
import com.pelnenix.qna.network.model.GetQnaSubjectsListResponse
import com.pelnenix.qna.network.model.LiveQuestionStatusResponse
import com.pelnenix.qna.network.model.PostQuestionResponse
import com.pelnenix.qna.network.model.UpdateQuestionResponse

interface PaqAPI {

    @Throws(Exception::class)
    suspend fun postQuestionV2(body: String, subjectId: Int? = null): PostQuestionResponse

    /**
     * V3 sends isSentToExpert as the toExpert flag, while the V2 implementation always sends true.
     * The default subjectId = null is inherited by the override.
     */
    @Throws(Exception::class)
    suspend fun postQuestionV3(
        body: String,
        subjectId: Int? = null,
        isSentToExpert: Boolean
    ): PostQuestionResponse

    @Throws(Exception::class)
    suspend fun updateQuestion(questionUuid: String, content: String): UpdateQuestionResponse

    @Throws(Exception::class)
    suspend fun getInferredSubjects(htmlContent: String): List<InferredSubjectResponse>

    @Throws(Exception::class)
    suspend fun getSubjectsByQuery(query: String): List<Subject>

    @Throws(Exception::class)
    suspend fun getQnaSubjectsList(): GetQnaSubjectsListResponse

    @Throws(Exception::class)
    suspend fun liveQuestionStatus(
        legacyId: Int
    ): LiveQuestionStatusResponse
}
