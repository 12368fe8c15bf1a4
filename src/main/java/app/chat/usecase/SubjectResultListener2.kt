/*
 * Receives a navigation result; when it is a ChatQuestionSubject it logs a subject-click analytics
 * event, then launches subject handling in the use case's scope.
 */
package app.chat.usecase

import chat.analytics.ChatEvent as ChatAnalyticsEvent
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import kotlinx.coroutines.launch
import com.github.terrakok.cicerone.ResultListener

class SubjectResultListener2(
    private val useCase: UaeChatUseCase,
) : ResultListener {

    override fun onResult(result: Any) {
        // A result of any other type is ignored.
        val subject = result as? ChatQuestionSubject ?: return

        useCase.analyticsHandler.trackEvent(ChatAnalyticsEvent.SubjectClick(subject.name, false))

        useCase.useCaseScope.launch { SubjectSelectedCoroutine(useCase, result)() }
    }
}
