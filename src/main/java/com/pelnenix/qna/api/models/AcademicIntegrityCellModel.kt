/*
 * Holds a query and a UTC block time, defaulting to empty and zero.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class AcademicIntegrityCellModel(
    val query: String = "",
    val blockedUntilUTC: Long = 0L
)
