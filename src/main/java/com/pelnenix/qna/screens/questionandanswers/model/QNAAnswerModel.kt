/*
 * Holds one answer mapped from a network AnswerResponse. The mapper only builds one when uuid is
 * non-null, and bestAnswer holds the question's best answer rather than this answer's.
 */
package com.pelnenix.qna.screens.questionandanswers.model

import com.pelnenix.qna.network.model.BestAnswer
import com.pelnenix.qna.network.model.ExamRestriction
import com.pelnenix.qna.network.model.Reviews

data class QNAAnswerModel(
    val uuid: String?,
    val answerContent: String?,
    val answerType: AnswerType?,
    val createdDate: String?,
    val authorDisplayName: String?,
    val reviews: Reviews?,
    val legacyId: Int?,
    val bestAnswer: BestAnswer?,
    val examRestriction: ExamRestriction?
)
