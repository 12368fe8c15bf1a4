/*
 * Models the outcome of loading a question as one of two subtypes, each keyed by questionUuid.
 * Error holds an optional throwable, while Success holds the question item plus optional answer,
 * feedback, status and metadata values. Because the class is sealed, a when over QnaState can
 * cover both subtypes without an else branch.
 */
package chat.qna

import com.pelnenix.qna.api.models.AcademicIntegrityCellModel
import chat.items.AnswerActionsItem
import chat.items.AnswerItem
import chat.items.AssistantTextItem
import chat.items.QnaQuestionItem
import chat.items.QuestionStatusItem
import chat.items.UserResponseItem

sealed class QnaState {
    /**
     * exception is nullable, so an Error can exist without any cause attached.
     */
    data class Error(
        val questionUuid: String,
        val exception: Throwable?,
    ) : QnaState()

    /**
     * Only questionUuid and question are required, and every other field defaults to null except
     * hasAccess, which defaults to true.
     */
    data class Success(
        val questionUuid: String,
        val question: QnaQuestionItem,
        val answer: AnswerItem? = null,
        val feedbackGivenItem: UserResponseItem? = null,
        val answerActionsItem: AnswerActionsItem? = null,
        val feedbackGivenIsLike: Boolean? = null,
        val academicIntegrity: AcademicIntegrityCellModel? = null,
        val statusItem: QuestionStatusItem? = null,
        val notAnsweredItem: AssistantTextItem? = null,
        val organicUrl: String? = null,
        val legacyId: String? = null,
        val answerLegacyId: String? = null,
        val subjectId: Int? = null,
        val hasAccess: Boolean = true,
        val isBookmarked: Boolean? = null,
    ) : QnaState()
}
