/*
 * Request data that pairs a course identifier with a school identifier.
 */
package com.pelnenix.feature.coursepicker.api.data.model

import androidx.annotation.Keep

@Keep
data class AddCourseInput(
        val courseUuid: String,
        val schoolUuid: String
)
