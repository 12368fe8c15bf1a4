/*
 * Carries a nullable expiration date as an unparsed string.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class ExamRestriction (
    val expirationDate: String?
)
