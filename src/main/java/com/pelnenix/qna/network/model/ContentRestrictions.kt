/*
 * Holds the exam restriction whose presence AnswerResponse.isGhost checks.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep
import com.pelnenix.qna.api.models.ExamRestriction

@Keep
data class ContentRestrictions(
    val examRestriction: ExamRestriction
)
