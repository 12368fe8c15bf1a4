/*
 * Carries one question record from a network response, with content, subject, answers and status
 * strings, all nullable. A computed flag combines the state and editable fields to mark questions
 * needing more information.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep
import com.pelnenix.qna.api.models.BestAnswer
import com.pelnenix.qna.api.models.ContentResponse
import com.pelnenix.qna.api.models.Subject

@Keep
data class QuestionResponse(
    val legacyId: Int?,
    val uuid: String?,
    val createdDate: String?,
    val isAskedByMe: Boolean?,
    val answerCreatedDate: String?,
    val commentCount: Int?,
    val content: ContentResponse?,
    val status: String?,
    val editable: Boolean?,
    val questionState: String?,
    val subject: Subject?,
    val bestAnswer: BestAnswer?,
    val answers: List<AnswerResponse>?,
    val expirationDate: String?,
    val publishedDate: String?,
    val answerCount: Int?,
    val title: String?,
    val answeredStatus: String?,
    val workStatus: String?,
    val copyrightProtected: Boolean?,
    val moderationStatus: String?,
    val lastUpdated: String?
) {
    /**
     * True only when the state equals "NeedMoreInfo" exactly and editable is true; a null
     * editable, such as "NeedMoreInfo" with null, yields false.
     */
    val isNeedsMoreInfo: Boolean
        get() = questionState == "NeedMoreInfo" && editable == true
}
