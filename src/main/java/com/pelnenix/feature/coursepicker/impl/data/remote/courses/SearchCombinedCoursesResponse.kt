/*
 * Carries a Course.Instance list and a Course.ClassificationVariant list together; @Keep retains
 * the class and its fields under shrinking.
 */
package com.pelnenix.feature.coursepicker.impl.data.remote.courses

import androidx.annotation.Keep
import com.pelnenix.feature.coursepicker.api.data.model.Course

@Keep
internal data class SearchCombinedCoursesResponse(
    val courses: List<Course.Instance>,
    val courseClassificationVariants: List<Course.ClassificationVariant>
)
