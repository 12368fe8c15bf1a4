/*
 * Links a deck to an optional bookmark and an optional course.
 */
package com.pelnenix.feature.prep.feature.coursetagging.model

data class UserActivityCrossRef(
    val deckId: String,
    val bookmark: String?,
    val courseId: String?
)
