/*
 * Converts an answer response payload into a StepByStepAnswer. Each step becomes one HTML block
 * plus an optional explanation, and final answer strings become HTML blocks. parse returns null
 * when the data or its step list is null.
 */
package com.pelnenix.qna.screens.questionandanswers.model

import answers.AnswerResponse
import com.pelnenix.qna.api.models.AnswerContentBlock
import com.pelnenix.qna.api.models.AnswerStep
import com.pelnenix.qna.api.models.ExplanationContent
import com.pelnenix.qna.api.models.HtmlContent
import com.pelnenix.qna.api.models.StepByStepAnswer

class ECAnswerMapper {

    private fun parseFinalAnswer(answerData: List<String?>): List<AnswerContentBlock> {
        // Null entries are dropped and order is kept; ["a", null, "b"] gives two blocks.
        return answerData.mapNotNull { it?.let { HtmlContent(it) } }
    }

    private fun parseSteps(answerData: AnswerResponse.AnswerData?): List<AnswerStep>? {
        return answerData?.steps?.map { answerStep ->
            val blocks: List<AnswerContentBlock> = listOf(HtmlContent(answerStep.html))
            val explanation: ExplanationContent? = answerStep.explanation?.let { ExplanationContent(it) }
            AnswerStep(blocks = blocks, explanation = explanation)
        }
    }

    fun parse(answerData: AnswerResponse.AnswerData?): StepByStepAnswer? {
        // An empty step list still yields a model, with totalSteps 0 and firstStepBlocks null.
        val steps = parseSteps(answerData) ?: return null
        return StepByStepAnswer(
            steps = steps,
            totalSteps = steps.size,
            finalAnswer = answerData?.finalAnswer?.let { parseFinalAnswer(it) },
            firstStepBlocks = steps.firstOrNull()?.blocks
        )
    }
}
