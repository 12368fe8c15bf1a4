/*
 * Response data that holds a single school identifier string.
 */
package com.pelnenix.feature.coursepicker.api.data.model

import androidx.annotation.Keep

@Keep
data class AddSchoolResponse(val schoolUuid: String)
