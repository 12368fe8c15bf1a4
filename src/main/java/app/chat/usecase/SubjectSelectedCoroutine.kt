/*
 * Dispatches the given subject as a SubjectSelectionResult event; the cast throws unless the
 * subject is a ChatQuestionSubject.
 */
package app.chat.usecase

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject

class SubjectSelectedCoroutine(
    private val useCase: UaeChatUseCase,
    private val subject: Any?
) {
    suspend operator fun invoke() {
        useCase.dispatch(ChatEvent.SubjectSelectionResult(subject as ChatQuestionSubject))
    }
}
