package com.pelnenix.qna.screens.questionandanswers.model

import com.pelnenix.qna.api.models.AnswerStep
import com.pelnenix.qna.api.models.ExplanationContent
import com.pelnenix.qna.api.models.HtmlContent
import com.pelnenix.qna.api.models.QuestionState
import com.pelnenix.qna.api.models.StepByStepAnswer
import com.google.gson.Gson
import com.google.gson.JsonParseException
import graphql.input.QuestionState2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery

/**
 * Null and any state not listed map to null.
 */
fun QuestionState2?.mapQuestionState(): QuestionState? {
    return when (this) {
        QuestionState2.Abusive -> QuestionState.Abusive
        QuestionState2.Answered -> QuestionState.Answered
        QuestionState2.NeedMoreInfo -> QuestionState.NeedMoreInfo
        QuestionState2.NewlyPosted -> QuestionState.NewlyPosted
        QuestionState2.TooManyQuestions -> QuestionState.TooManyQuestions
        QuestionState2.IsBeingAnswered -> QuestionState.IsBeingAnswered
        QuestionState2.UnansweredAndClosed -> QuestionState.UnansweredAndClosed
        else -> {
            null
        }
    }
}

private const val RESTRICTION_NO_ACCESS = "NO_ACCESS"

internal fun MobileAndroidQuestionByUuidQuery.Content2.parseQuestionTranscribedData(): String? {
    return try {
        // Null or malformed transcribedData yields null, and so does a JSON object without a
        // "text" key.
        val map = Gson().fromJson(transcribedData, Map::class.java)

        map?.get("text") as String?
    } catch (e: JsonParseException) {
        null
    }
}

/**
 * Steps fall back to an empty list when body or its steps are null. correctAnswer stays null
 * without answer text, while stepPreview always holds exactly one block.
 */
internal fun MobileAndroidQuestionByUuidQuery.OnSbsAnswer.toStepByStepAnswer() =
    StepByStepAnswer(
        steps = body?.steps?.map {
            AnswerStep(
                blocks = listOf(
                    HtmlContent(html = it.stepMdText)
                ),
                explanation = ExplanationContent(
                    html = it.explanationMdText
                )
            )
        }.orEmpty(),
        totalSteps = this.stepsCount,
        correctAnswer = body?.correctAnswerMdText?.let {
            listOf(
                HtmlContent(html = it)
            )
        },
        stepPreview = listOf(
            (HtmlContent(html = this.stepPreviewMdText))
        )
    )
