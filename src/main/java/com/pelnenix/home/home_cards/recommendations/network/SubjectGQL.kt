package com.pelnenix.home.home_cards.recommendations.network

/**
 * A subject's Int id and name, as listed in availableSubjects.
 */
data class SubjectGQL(
    val id: Int,
    val name: String
)
