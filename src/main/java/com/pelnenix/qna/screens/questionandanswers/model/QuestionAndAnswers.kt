/*
 * Turns a network QuestionResponse into a QuestionAndAnswers model. Question fields are copied, a
 * display text is derived, and each answer becomes a QNAAnswerModel. The companion factory is the
 * path from response to model, and answerCount is derived from the mapped list at construction.
 */
package com.pelnenix.qna.screens.questionandanswers.model

import com.pelnenix.qna.network.model.AnswerResponse
import com.pelnenix.qna.network.model.QuestionResponse
import com.pelnenix.qna.network.model.Subject
import java.util.Locale

@Suppress("ComplexMethod")
data class QuestionAndAnswers(
    val uuid: String?,
    val legacyId: Int?,
    val editable: Boolean?,
    val questionState: String?,
    val isAskedByMe: Boolean?,
    val bestAnswer: String?,
    val commentCount: Int?,
    val status: String?,
    val textContent: String,
    val subject: Subject?,
    val questionContent: String?,
    val questionCreatedDate: String?,
    val answerCreatedDate: String?,
    val answers: List<QNAAnswerModel>?,
    val needsMoreInfo: Boolean?
) {
    /**
     * Counts only answers that survived mapping, meaning those with a uuid; a null list gives 0.
     */
    val answerCount: Int = answers?.size ?: 0

    companion object {
        fun getQuestionAndAnswersFromResponse(response: QuestionResponse): QuestionAndAnswers {
            val uuid: String? = response.uuid
            val legacyId: Int? = response.legacyId
            val questionCreatedDate: String? = response.createdDate
            val isAskedByMe: Boolean? = response.isAskedByMe
            val questionState: String? = response.questionState
            val status: String? = response.status
            val editable: Boolean? = response.editable
            val subject: Subject? = response.subject
            val needsMoreInfo: Boolean? = response.isNeedsMoreInfo
            // Strip non-breaking spaces; fall back to a subject-based placeholder when there is no text
            val textContent: String =
                response.content?.textContent?.replace("\u00A0", "")?.trim()?.takeIf { it.isNotEmpty() }
                    ?: String.format(Locale.getDefault(), EMPTY_CONTENT_FORMAT, response.subject?.name ?: "")

            val commentCount: Int? = response.commentCount
            // Stores the best answer's answerId as text; it is null when there is no best answer
            // or no id.
            val bestAnswer: String? = response.bestAnswer?.answerId?.toString()
            val answerCreatedDate: String? = response.answerCreatedDate
            val questionContent: String? = response.content?.content

            // A null uuid makes the lambda return null, which mapNotNullTo drops, so this list can
            // be shorter than response.answers. A null response list stays null rather than
            // becoming empty.
            val answers: ArrayList<QNAAnswerModel>? = response.answers?.mapNotNullTo(ArrayList()) { answerResponse: AnswerResponse ->
                val uuid = answerResponse.uuid
                val legacyId = answerResponse.legacyId
                val answerContent = answerResponse.body
                val authorDisplayName = answerResponse.author?.displayName
                // The flags are checked in order, so an answer flagged both ghost and HTML is
                // typed GHOST. If no flag is set, the type is null.
                val answerType = when {
                    answerResponse.isGhost -> AnswerType.GHOST
                    answerResponse.isEC -> AnswerType.EC
                    answerResponse.isHtml -> AnswerType.HTML
                    else -> null
                }
                val createdDate = answerResponse.createdDate
                val reviews = answerResponse.reviews
                // Every answer receives the same question-level best answer object.
                val questionBestAnswer = response.bestAnswer
                // Null if accessDetails or contentRestrictions is missing.
                val examRestriction = answerResponse
                    .accessDetails
                    ?.contentRestrictions
                    ?.examRestriction
                uuid?.let {
                    QNAAnswerModel(
                        it,
                        answerContent,
                        answerType,
                        createdDate,
                        authorDisplayName,
                        reviews,
                        legacyId,
                        questionBestAnswer,
                        examRestriction
                    )
                }
            }

            return QuestionAndAnswers(
                uuid,
                legacyId,
                editable,
                questionState,
                isAskedByMe,
                bestAnswer,
                commentCount,
                status,
                textContent,
                subject,
                questionContent,
                questionCreatedDate,
                answerCreatedDate,
                answers,
                needsMoreInfo
            )
        }
    }
}
