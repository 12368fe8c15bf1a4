package com.pelnenix.qna.api.models

/**
 * Carries one answer's content, type, author, reviews, exam restriction and step-by-step details.
 * Only ecContent can be reassigned, most fields are nullable, and isAutomatedAnswer defaults to
 * false.
 */
data class QNAAnswerModel(
    val uuid: String?,
    val answerContent: String?,
    val answerType: AnswerType?,
    val createdDate: String? = null,
    val authorDisplayName: String? = null,
    val reviews: Reviews?,
    val legacyId: Int?,
    val bestAnswer: BestAnswer? = null,
    val examRestriction: ExamRestriction?,
    var ecContent: ECAnswerInfo? = null,
    val stepByStepAnswer: StepByStepAnswer? = null,
    val answerPreview: String? = null,
    val steps: Int? = null,
    val isAutomatedAnswer: Boolean = false
)
