/*
 * Holds a multiple-choice question with optional choices, feedback texts and correct-answer index.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class MultipleChoiceData(
    val choicesCount: Int,
    val question: String,
    val choices: List<PusherMCChoice>?,
    val correctAnswerIndex: Int?,
    val feedbacks: List<PusherMCFeedback>?
) {
    /**
     * Wraps the text of one choice in its own object.
     */
    @Keep
    data class PusherMCChoice(val choice: String)

    @Keep
    data class PusherMCFeedback(val feedback: String)
}
