/*
 * Links one deck to one course by their ids.
 */
package com.pelnenix.feature.prep.feature.coursetagging.model

data class CourseDeckCrossRef(
    val deckId: String,
    val courseId: String
)
