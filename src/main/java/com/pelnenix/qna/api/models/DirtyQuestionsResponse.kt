/*
 * Wraps one non-null questions string, kept through shrinking by @Keep.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class DirtyQuestionsResponse(
    val questions: String
)
