/*
 * Update result where deckId is always set but course may be null.
 */
package com.pelnenix.feature.prep.impl.data.model

import androidx.annotation.Keep
import com.pelnenix.feature.prep.api.data.model.coursetagging.Course

@Keep
internal data class UpdateCourseResponse(
    val deckId: String,
    val course: Course?
)
