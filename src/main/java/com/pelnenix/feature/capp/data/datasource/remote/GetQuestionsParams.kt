/*
 * Carries the assignment UUID for a questions request; @Keep preserves it through code shrinking.
 */
package com.pelnenix.feature.capp.data.datasource.remote

import androidx.annotation.Keep

@Keep
data class GetQuestionsParams(
    val assignmentUUID: String
)
