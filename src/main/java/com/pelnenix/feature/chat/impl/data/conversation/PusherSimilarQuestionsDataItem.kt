/*
 * Describes one similar question with its text, highlight, answer formats and status, plus
 * optional ids, score and positive-rating count.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class PusherSimilarQuestionsDataItem(
    val questionHighlight: String,
    val answerFormats: List<String>,
    val question: String,
    val questionId: String? = null,
    val questionUUID: String? = null,
    val questionStatus: String,
    val score: Double? = null,
    val ratingCountPositive: Int?
)
