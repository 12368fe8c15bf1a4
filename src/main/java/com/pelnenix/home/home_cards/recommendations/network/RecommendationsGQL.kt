package com.pelnenix.home.home_cards.recommendations.network

/**
 * The full response, with selected subject, qna group, tbs list and available subjects.
 */
data class RecommendationsGQL(
    val selectedSubject: String,
    val qna: QnaGQL,
    val tbs: ArrayList<TbsGQL>,
    val availableSubjects: ArrayList<SubjectGQL>
)
