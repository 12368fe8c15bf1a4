/*
 * Holds a query string paired with a UTC block-until time as a Long.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.model

import androidx.annotation.Keep

@Keep
data class AcademicIntegrityCellModel(
    val query: String = "",
    val blockedUntilUTC: Long = 0L
)
