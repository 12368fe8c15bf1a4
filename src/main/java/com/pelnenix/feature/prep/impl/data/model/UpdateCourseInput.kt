/*
 * Update input whose deck and course ids both default to null.
 */
package com.pelnenix.feature.prep.impl.data.model

import androidx.annotation.Keep

@Keep
internal data class UpdateCourseInput(
    val deckId: String? = null,
    val courseId: String? = null,
)
