/*
 * Keeps an expiration date as a nullable raw string rather than a parsed date.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class ExamRestriction(
    val expirationDate: String?
)
