package com.pelnenix.home.home_cards.recommendations.network

/**
 * The QnA part of the recommendations response: the recommended questions and whether they changed
 * since the last QnA recommendations sent.
 */
data class QnaGQL(
    val isModified: Boolean,
    val questions: ArrayList<QNANode>
)
