/*
 * Holds the steps and an optional count, final answer and preview.
 */
package com.pelnenix.qna.api.models

data class StepByStepAnswer(
    val steps: List<AnswerStep>,
    val stepsCount: Int?,
    val finalAnswer: List<AnswerContentBlock>?,
    val preview: List<AnswerContentBlock>?
)
