/*
 * Identifies whose comments to show, a question or an answer, by its UUID; Serializable.
 */
package com.pelnenix.qna.screens.comments.model

import java.io.Serializable

sealed class QnaCommentsType : Serializable {
    data class QuestionComments(val questionUuid: String) : QnaCommentsType()
    data class AnswerComments(val answerUuid: String) : QnaCommentsType()
}
