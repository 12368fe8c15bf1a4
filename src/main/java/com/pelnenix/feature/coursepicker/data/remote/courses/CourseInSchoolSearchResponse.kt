/*
 * Search response wrapping a nodes list of Course.Instance entries; @Keep preserves its class and
 * field names.
 */
package com.pelnenix.feature.coursepicker.data.remote.courses

import androidx.annotation.Keep
import com.pelnenix.feature.coursepicker.data.model.Course

@Keep
data class CourseInSchoolSearchResponse(val nodes: List<Course.Instance>)
