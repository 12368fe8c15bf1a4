/*
 * Carries an optional deck id and course id, both null by default.
 */
package com.pelnenix.feature.prep.data.model

data class UpdateCourseInput(
    val deckId: String? = null,
    val courseId: String? = null
)
