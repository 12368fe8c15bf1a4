/*
 * Runs the positive-feedback flow as one suspending call: the review save is awaited before the
 * similar check, and the branch taken depends on both having a source question and the
 * similar-questions use case reporting matches.
 */
package app.chat.usecase

import chat.items.AssistantTextItem
import chat.similar.SimilarType
import chat.state.ChatEvent
import chat.state.ChatIntent
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.qna.api.models.ContentReviewValue

/**
 * Submits a like review, then either searches for similar questions or
 * shows the positive review response.
 */
class PositiveFeedbackContinuation(
    private val useCase: UaeChatUseCase,
    private val feedback: ChatIntent.FeedbackPositive,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The review target is the feedback's item ID, else the source ID, else an empty string.
        useCase.useCases.getFeedback().saveUserReview(
            feedback.itemId ?: useCase.getSourceId().orEmpty(),
            questionUuid = useCase.getSourceId(),
            value = ContentReviewValue.LIKE,
        )

        val questionId = useCase.getSourceId()
        // Null when there is no source question, so hasSimilar is not called in that case.
        val hasSimilarQuestions =
            if (questionId == null) {
                null
            } else {
                useCase.useCases.getSimilarQuestions().hasSimilar(useCase.getQuestionTextOrEmpty())
            }

        // Null and false both land here; e.g. a missing source ID shows the positive response
        // item.
        if (hasSimilarQuestions != true) {
            useCase.chatStateManager.updateState(
                newItems = listOf(
                    AssistantTextItem(
                        text = useCase.context.getString(R.string.cht_review_positive_response),
                    ),
                ),
            )
        } else {
            val trigger = SimilarType.MTC
            // The similar search runs on the question's text, the same text hasSimilar checked.
            useCase.onSearchSimilar(
                ChatEvent.OnActionRequest(
                    ChatIntent.SearchSimilar("", useCase.getQuestionTextOrEmpty(), false, trigger),
                ),
                false,
                trigger,
            )
        }
    }
}
