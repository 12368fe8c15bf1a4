/*
 * Holds a card's score with optional multiple-choice options, correct index and user-selected
 * index.
 */
package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

@Keep
class CardScoreInput(val id: String, var score: Score, val correctOptionIndex: Int? = null, val options: List<MultiChoiceCard>? = null, var userSelectedOptionIndex: Int? = null)
