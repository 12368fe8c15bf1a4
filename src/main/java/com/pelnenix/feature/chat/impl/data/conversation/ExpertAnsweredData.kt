/*
 * Identifies an answered expert question, with prefix text that defaults to null.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class ExpertAnsweredData(
    val questionId: String,
    val prefix: String? = null
)
