package chat.analytics

import com.pelnenix.qna.api.models.QuestionState
import models.QuestionStatus

/**
 * Maps each question state to one analytics status, for example NewlyPosted to NOT_ANSWERED.
 */
fun toAnalyticsStatus(state: QuestionState): QuestionStatus {
    // There is no else branch, so a new QuestionState value will not compile until a branch is
    // added here.
    return when (state) {
        QuestionState.Answered -> QuestionStatus.ANSWERED
        QuestionState.NewlyPosted -> QuestionStatus.NOT_ANSWERED
        QuestionState.NeedMoreInfo -> QuestionStatus.NEEDS_MORE_INFO
        QuestionState.IsBeingAnswered -> QuestionStatus.WORKING
        QuestionState.Abusive -> QuestionStatus.ABUSIVE
        QuestionState.TooManyQuestions -> QuestionStatus.TOO_MANY
        QuestionState.UnansweredAndClosed -> QuestionStatus.CLOSED
    }
}
