/*
 * Holds a course UUID and a school UUID; @Keep retains it under code shrinking.
 */
package com.pelnenix.feature.coursepicker.impl.data.remote.courses

import androidx.annotation.Keep

@Keep
data class AddCourseInput(
    val courseUuid: String,
    val schoolUuid: String
)
