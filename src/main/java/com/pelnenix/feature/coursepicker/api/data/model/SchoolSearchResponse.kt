/*
 * Search result that wraps the matching listed schools in a list called nodes.
 */
package com.pelnenix.feature.coursepicker.api.data.model

import androidx.annotation.Keep

@Keep
data class SchoolSearchResponse(val nodes: List<School.Listed>)
