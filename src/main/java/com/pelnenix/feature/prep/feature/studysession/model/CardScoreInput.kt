/*
 * Holds one card's score in a session, with optional multiple-choice options and selected index.
 */
package com.pelnenix.feature.prep.feature.studysession.model

class CardScoreInput(
    val id: String,
    var score: Score,
    val correctOptionIndex: Int? = null,
    val options: List<MultiChoiceCard>? = null,
    var userSelectedOptionIndex: Int? = null,
)
