/*
 * Starts a chat from the user's question, which becomes the only item, and clears related
 * questions. When a subject id is known, the question is posted; otherwise inferred subjects for
 * its text go to the subject picker.
 */
package app.chat.usecase

import chat.items.QnaQuestionItem
import chat.state.UiState
import app.chat.uistate.LoaderState
import com.pelnenix.feature.chat.api.models.UserQuestionData

class InitPaqFlowCoroutine(
    private val question: UserQuestionData,
    private val useCase: UaeChatUseCase
) {
    suspend operator fun invoke() {
        val imageQuestion = question.imageUrl
        val newQuestion = QnaQuestionItem(
            content = question.question,
            imageUrl = imageQuestion,
        )
        val newItems = listOf(newQuestion)
        // An id already stored on the use case wins over the question's own; with neither, the
        // loader stays Idle since nothing is posted.
        val subjectId = useCase.questionSubjectId ?: question.subjectId
        useCase.chatStateManager.updateState(
            uiState = UiState(items = newItems),
            loadingState = if (subjectId == null) LoaderState.Idle else LoaderState.InitialLoading()
        )
        useCase.clearRelatedQuestions()
        if (subjectId != null) {
            useCase.postQuestion(question, subjectId, newItems)
        } else {
            val paqUseCase = useCase.useCases.getPaq()
            val inferSubjects = paqUseCase.fetchInferredSubjects(question.question)
            useCase.showSubjectSelection(newItems, inferSubjects)
        }
    }
}
