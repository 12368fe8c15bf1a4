/*
 * Starts a chat from the user's question by showing it as the only item with an initial loader,
 * clearing related questions, then fetching inferred subjects for its text. If some subject needs
 * no user selection, it is stored on the use case and posted with the Init event. Otherwise the
 * subject picker is shown.
 */
package app.chat.usecase

import chat.items.QnaQuestionItem
import chat.state.ChatEvent
import chat.state.UiState
import app.chat.uistate.LoaderState
import com.pelnenix.feature.chat.api.models.UserQuestionData

class InitAaFlowCoroutine(
    private val question: UserQuestionData,
    private val useCase: UaeChatUseCase
) {
    suspend operator fun invoke() {
        val questionText = question.question
        val url = question.imageUrl
        // Editing the root question is allowed only when the config enables it and the user's
        // restrictions report isSub.
        val loggedIn = useCase.config.enableEditRootQuestion
                && useCase.useCases.getUserRestrictions().get().isSub
        val newQuestion = QnaQuestionItem(
            content = questionText,
            imageUrl = url,
            allowEdit = loggedIn,
        )

        val newItems = listOf(newQuestion)
        useCase.chatStateManager.updateState(
            uiState = UiState(items = newItems),
            loadingState = LoaderState.InitialLoading()
        )
        useCase.clearRelatedQuestions()

        val paqUseCase = useCase.useCases.getPaq()
        val inferSubjects = paqUseCase.fetchInferredSubjects(questionText)
        // A subject that doesn't require the user to pick one is used directly
        val autoSelectedSubject = inferSubjects.find { !it.triggerSubjectSelection }
        // find returns the first match, so with several auto-selectable subjects the earliest one
        // in the list wins.
        if (autoSelectedSubject != null) {
            useCase.questionSubjectId = autoSelectedSubject.id
            useCase.postAAQuestion(
                question = questionText,
                event = ChatEvent.Init,
                subjectId = autoSelectedSubject.id,
                userItem = null,
            )
        } else {
            useCase.showSubjectSelection(newItems, inferSubjects)
        }
    }
}
