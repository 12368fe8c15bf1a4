/*
 * Holds one course search reply: the matching courses and their classification variants, kept from
 * code shrinking by @Keep.
 */
package com.pelnenix.feature.coursepicker.api.data.model

import androidx.annotation.Keep

@Keep
data class SearchCombinedCoursesResponse(
    val courses: List<Course.Instance>,
    val courseClassificationVariants: List<Course.ClassificationVariant>
)
