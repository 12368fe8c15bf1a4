/*
 * Response holding a school UUID; @Keep preserves its class and field names.
 */
package com.pelnenix.feature.coursepicker.data.remote.courses

import androidx.annotation.Keep

@Keep
data class AddSchoolResponse(val schoolUuid: String)
