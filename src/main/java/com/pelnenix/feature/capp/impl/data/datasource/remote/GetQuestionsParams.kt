/*
 * Wraps the assignment UUID sent when requesting questions; @Keep stops shrinking from removing
 * it.
 */
package com.pelnenix.feature.capp.impl.data.datasource.remote

import androidx.annotation.Keep

@Keep
data class GetQuestionsParams(val assignmentUUID: String)
