/*
 * Wraps a list of School.Listed values in the field nodes; @Keep retains it under shrinking.
 */
package com.pelnenix.feature.coursepicker.impl.data.remote.courses

import androidx.annotation.Keep
import com.pelnenix.feature.coursepicker.api.data.model.School

@Keep
internal data class SchoolSearchResponse(
    val nodes: List<School.Listed>
)
