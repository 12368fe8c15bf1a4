/*
 * Links a deck to a course by their string ids.
 */
package com.pelnenix.feature.prep.api.data.model.coursetagging

import androidx.annotation.Keep

@Keep
data class CourseDeckCrossRef(
    val deckId: String,
    val courseId: String
)
