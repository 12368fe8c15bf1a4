/*
 * Identifies an expert question still in progress; the prefix is nullable but must be given.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class ExpertAnsweringData(
    val questionId: String,
    val prefix: String?
)
