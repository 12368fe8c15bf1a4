package app.chat.usecase

import chat.analytics.ChatEvent
import com.github.terrakok.cicerone.ResultListener
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import kotlinx.coroutines.launch

class SubjectResultListener(private val outer: ChatUseCase) : ResultListener {
    override fun onResult(data: Any) {
        // Results of any other type are ignored, so no event is tracked and nothing is launched.
        val subject = data as? ChatQuestionSubject
        subject?.let {
            outer.analyticsHandler.trackEvent(ChatEvent.SubjectClick(it.name, false))
            // Selection runs on the use case's scope and stops when that scope is cancelled.
            outer.useCaseScope.launch(block = SubjectSelectionContinuation(outer, data))
        }
    }
}
