/*
 * Posts a question and then polls its live status until the status resolves into an
 * answer-automation state or a minute passes. postAAQuestion posts through the PAQ use case and
 * gives pollForQuestionStatus a status check. Each non-null status goes to handleAAAnswerStatus,
 * which maps it to a state or returns null to keep polling.
 */
package app.qna

import android.content.Context
import chat.items.AssistantTextItem
import chat.qna.ChatQnaCustomization
import chat.qna.QnaState
import chat.qna.QnaUseCase
import app.qna.QnaState as AnswerAutomationState
import chat.state.ChatEvent
import chat.usecase.paq.PaqUseCase
import chat.usecase.paq.PostQuestionResult
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.qna.api.models.QNALiveQuestionStatus
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import logging.Logger2

class AnswerAutomationUseCase @Inject constructor(
    private val paqUseCase: PaqUseCase,
    private val qnaUseCase: QnaUseCase,
    private val context: Context
){

    private suspend fun pollForQuestionStatus(
        statusCheck: suspend () -> QNALiveQuestionStatus?,
        pendingOperation: PostQuestionResult.Success
    ): AnswerAutomationState? {
        // The time limit is measured from the start, so slow status checks use up the 60 seconds
        // too. With 2-second delays that allows about 30 checks at most.
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < TimeUnit.SECONDS.toMillis(60)) {
            val status = statusCheck()
            if (status != null) {
                // A null state means the question is still being processed, so the loop moves on
                // to the delay and checks again.
                val state = handleAAAnswerStatus(pendingOperation.questionUuid, status)
                if (state != null) {
                    return state
                }
            }
            // Wait 2 seconds between checks
            delay(TimeUnit.SECONDS.toMillis(2))
        }

        // Reaching this line means the minute ran out without a final state.
        return null
    }

    suspend fun postAAQuestion(
        query: String,
        selectedCourseId: Int?,
        selectedCourse: String?,
        originalEvent: ChatEvent
    ): AnswerAutomationState? {
        val result = paqUseCase.postQuestionV3(query, selectedCourse, false, selectedCourseId)
        if (result is PostQuestionResult.Success) {
            // A legacy id that is missing or not numeric becomes null here. For example, "abc"
            // gives null, and the check below then uses the uuid path instead.
            val legacyId = result.legacyId?.toIntOrNull()
            // If polling times out, the result falls back to ShowSimilar for the posted question.
            return pollForQuestionStatus(
                statusCheck = {
                    if (legacyId != null) {
                        paqUseCase.getLiveQuestionStatus(legacyId)
                    } else {
                        // Check for existing answer in uuid
                        val qnaState = qnaUseCase.initQnaFlow(result.questionUuid, true)
                        if (qnaState is QnaState.Success && qnaState.answer != null) {
                            QNALiveQuestionStatus.ANSWERED
                        } else {
                            null
                        }
                    }
                },
                pendingOperation = result
            ) ?: AnswerAutomationState.ShowSimilar(result.questionUuid)
        } else {
            // Any result other than Success ends here without polling. The error carries the
            // caller's original event and no question uuid.
            return AnswerAutomationState.Error(originalEvent, null)
        }
    }

    private suspend fun handleAAAnswerStatus(questionUuid: String,
                                             status: QNALiveQuestionStatus
    ): AnswerAutomationState? {
        Logger2.tag("chat").d("AA status received: [$status].")
        when (status) {
            QNALiveQuestionStatus.ANSWERED -> {
                // For an answered question, the QnA flow is initialised again with its
                // customization flags, and the outcome of that call decides the returned state.
                val response = qnaUseCase.initQnaFlow(
                    questionUuid = questionUuid,
                    startQnaJob = true,
                    customization = ChatQnaCustomization(
                        asOneItem = false,
                        newAaAnswer = true
                    )
                )
                return when (response) {
                    is QnaState.Error -> {
                        // On failure, the error carries a LoadQuestion event for this uuid.
                        AnswerAutomationState.Error(ChatEvent.LoadQuestion(questionUuid), questionUuid)
                    }

                    is QnaState.Success -> {
                        AnswerAutomationState.Answered(
                            response, questionUuid
                        )
                    }
                }
            }

            // These branches return nothing, so execution reaches the final null and polling
            // continues.
            QNALiveQuestionStatus.AUTO_ANSWERING_INITIATED,
            QNALiveQuestionStatus.NEED_MORE_INFO -> {
                // Still being processed, keep polling
            }

            QNALiveQuestionStatus.NEWLY_POSTED,
            QNALiveQuestionStatus.SENT_TO_EXPERT,
            QNALiveQuestionStatus.AUTO_ANSWER_NOT_FOUND -> {
                return AnswerAutomationState.ShowSimilar(questionUuid)
            }

            // Both moderation statuses show the same moderation text. They differ only in the
            // follow-up string resource.
            QNALiveQuestionStatus.MANUAL_MODERATION_INITIATED -> {
                return AnswerAutomationState.Moderation(
                    questionUuid,
                    AssistantTextItem(context.getString(R.string.cht_moderation)),
                    R.string.cht_ask_another_meantime
                )
            }
            QNALiveQuestionStatus.MODERATION_FLAGGED ->
                return AnswerAutomationState.Moderation(
                    questionUuid,
                    AssistantTextItem(context.getString(R.string.cht_moderation)),
                    R.string.cht_violation_actions_title
                )
            // Unknown and closed statuses are logged, then handled the same way as a missing
            // auto-answer.
            QNALiveQuestionStatus.UNKNOWN__,
            QNALiveQuestionStatus.UNANSWERED_AND_CLOSED -> {
                Logger2.tag("chat").d("Unexpected LiveQuestionStatus [$status] received.")
                return AnswerAutomationState.ShowSimilar(questionUuid)

            }
        }
        return null
    }
}
