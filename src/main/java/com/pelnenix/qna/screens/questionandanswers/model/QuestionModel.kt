/*
 * Holds one loaded question for the screen. answers and isAskedByMe are nullable, so readers must
 * handle null apart from an empty list or false.
 */
package com.pelnenix.qna.screens.questionandanswers.model

import com.pelnenix.qna.api.models.QNAAnswerModel

internal data class QuestionModel(
    val questionUuid: String,
    val questionContent: String,
    val transcribedText: String?,
    val editable: Boolean,
    val isAskedByMe: Boolean?,
    val subjectId: Int,
    val needsMoreInfo: Boolean,
    val expertFeedback: String?,
    val answers: List<QNAAnswerModel>?
)
