package app.chat.usecase

import chat.items.AssistantTextItem
import chat.similar.SearchSimilarTrigger
import chat.state.ChatEvent
import chat.state.ClickAction
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.qna.api.models.ContentReviewValue

/**
 * Submits a like review, then either searches for similar questions or
 * shows the positive review response.
 */
class PositiveFeedbackContinuation(
    private val useCase: UAEChatUseCase,
    private val feedback: ClickAction.PositiveFeedback,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The like review is submitted first, whatever the similar-questions check returns.
        useCase.useCases.reviewUseCase.submitReview(
            null,
            reviewValue = ContentReviewValue.LIKE,
        )

        val questionId = useCase.currentQuestionId()
        val hasSimilarQuestions =
            if (questionId == null) {
                null
            } else {
                useCase.useCases.similarQuestionsRepository.hasSimilarQuestions(questionId)
            }

        // Null covers both a missing question id and a failed lookup, so either shows the plain
        // positive response.
        if (hasSimilarQuestions != true) {
            useCase.chatStateManager.showError(
                items = listOf(
                    AssistantTextItem(
                        text = useCase.context.getString(R.string.cht_review_positive_response),
                    ),
                ),
            )
        } else {
            val trigger = SearchSimilarTrigger.UPVOTE
            // questionId is non-null here, because a null id leaves hasSimilarQuestions null.
            useCase.onSearchSimilar(
                ChatEvent.RegularClick(
                    ClickAction.SearchSimilar("", questionId, false, trigger),
                ),
                false,
                trigger,
            )
        }
    }
}
