/*
 * Turns the JSON content of a question's first answer into an ECAnswerInfo using Gson, then fills
 * in uuid, reviews and legacyId from the answer record itself.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models

import com.pelnenix.qna.network.model.Reviews
import com.pelnenix.qna.screens.questionandanswers.model.QuestionAndAnswers
import com.google.gson.Gson

data class ECAnswerInfo(
    val uuid: String? = null,
    val generalGuidance: ECGeneralGuidance? = null,
    val steps: List<ECStep>? = null,
    val answers: List<ECAnswer>? = null,
    val reviews: Reviews? = null,
    val legacyId: String? = null,
) {
    companion object {
        fun convertToECAnswer(questionAndAnswers: QuestionAndAnswers) : ECAnswerInfo? {
            return try {
                // A null or empty answers list gives null, and any answers after the first are
                // ignored.
                questionAndAnswers.answers?.firstOrNull()?.let { answer ->
                    val parseAnswerInfo = Gson().fromJson(answer.answerContent, ECAnswerInfo::class.java)

                    // Gson yields null for null or empty content. Otherwise, copy makes the
                    // record's values replace any same-named fields parsed from the JSON.
                    parseAnswerInfo?.copy(
                        uuid = answer.uuid,
                        reviews = answer.reviews,
                        legacyId = answer.legacyId.toString()
                    )
                }
            } catch (e : Exception) {
                // Malformed JSON or any other exception ends as null, the same result as having no
                // answer.
                return null
            }
        }
    }
}
