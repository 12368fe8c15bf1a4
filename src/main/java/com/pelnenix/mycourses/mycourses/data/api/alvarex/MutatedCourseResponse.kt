/*
 * Response model holding one course UUID string; @Keep keeps it through shrinking.
 */
package com.pelnenix.mycourses.mycourses.data.api.alvarex

import androidx.annotation.Keep

@Keep
data class MutatedCourseResponse(val courseUuid: String)
