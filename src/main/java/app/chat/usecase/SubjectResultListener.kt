package app.chat.usecase

import chat.analytics.ChatEvent
import chat.result.ResultListener
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import kotlinx.coroutines.launch

class SubjectResultListener(private val outer: MTCChatUseCase) : ResultListener {
    override fun onResult(result: Any) {
        // Results of any other type are ignored, so no event is tracked and nothing is launched.
        val subject = result as? ChatQuestionSubject
        subject?.let {
            outer.analyticsHandler.trackEvent(ChatEvent.SubjectClick(it.name, false))
            // Selection runs on the use case's local scope and stops when that scope is cancelled.
            outer.useCaseLocalScope.launch(block = SubjectSelectionContinuation(outer, result, null))
        }
    }
}
