/*
 * When invoked, casts the stored subject to ChatQuestionSubject and dispatches it as a
 * SubjectSelectionResult event; a value of any other type throws ClassCastException.
 */
package app.chat.usecase

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import kotlinx.coroutines.CoroutineScope

class SubjectSelectionContinuation(
    private val useCase: ChatUseCase,
    private val subject: Any,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        useCase.dispatch(
            ChatEvent.SubjectSelectionResult(subject = subject as ChatQuestionSubject),
        )
    }
}
