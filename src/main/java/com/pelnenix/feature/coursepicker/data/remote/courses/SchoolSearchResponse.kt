/*
 * Search response wrapping a nodes list of School.Listed entries; @Keep preserves its class and
 * field names.
 */
package com.pelnenix.feature.coursepicker.data.remote.courses

import androidx.annotation.Keep
import com.pelnenix.feature.coursepicker.data.model.School

@Keep
data class SchoolSearchResponse(val nodes: List<School.Listed>)
