/*
 * Converts a parsed SQNA answer into a StepByStepAnswer. parseSteps turns each step's blocks into
 * content through parseContent, parseAnswerContent converts the final answer, and the first step's
 * blocks also serve as the preview.
 */
package com.pelnenix.qna.screens.questionandanswers.model

import com.pelnenix.qna.api.models.AnswerStep
import com.pelnenix.qna.api.models.ExplanationContent
import com.pelnenix.qna.api.models.StepByStepAnswer
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery

object SQNAParsedMapper {

    @JvmStatic
    fun parseSQNAAnswer(parsed: MobileAndroidQuestionByUuidQuery.ParsedAnswer): StepByStepAnswer {
        val steps = parseSteps(parsed)
        val correctAnswers = parseAnswerContent(parsed.finalAnswer)
        val totalSteps = steps.size
        // The preview is null when there are no steps, and the count is then zero.
        val stepPreview = steps.firstOrNull()?.blocks
        return StepByStepAnswer(
            steps = steps,
            stepsCount = totalSteps,
            finalAnswer = correctAnswers,
            preview = stepPreview
        )
    }

    /**
     * A null, empty or blank explanation text gives that step no explanation.
     */
    private fun parseSteps(parsed: MobileAndroidQuestionByUuidQuery.ParsedAnswer) =
        parsed.steps.map {
            AnswerStep(
                blocks = parseContent(
                    it.blocks
                ).toMutableList(),
                stepExplanation = it.explanation?.text
                    ?.takeIf { text ->
                        text.isNotBlank()
                    }?.let { text ->
                        ExplanationContent(html = text)
                    }
            )
        }
}
