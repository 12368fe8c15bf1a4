package com.pelnenix.feature.prep.data.model

import com.pelnenix.feature.prep.feature.coursetagging.model.Course

/**
 * Pairs a deck id with its course, which may be null.
 */
data class UpdateCourseResponse(
    val deckId: String,
    val course: Course?
)
