/*
 * Reports whether an updated question became uneditable, defaulting to false when not given.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class UpdateQuestionResponse(
    val isQuestionUneditable: Boolean = false
)
