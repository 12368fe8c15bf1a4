/*
 * Step-by-step answer model: steps with optional explanations, an optional correct answer and
 * related topics, all under @Keep.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class StepByStepData(
    val stepsCount: Int?,
    val steps: List<StepData>,
    val correctAnswer: String?,
    val relatedTopics: List<TopicData>?
) {
    @Keep
    data class StepData(
        val step: String,
        val explanation: String?
    )

    @Keep
    data class TopicData(val topic: String)
}
