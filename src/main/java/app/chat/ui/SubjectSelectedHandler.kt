/*
 * Turns a chosen ChatQuestionSubject into a SuggestedSubjectSelected event and passes it to the
 * fragment's view model through obtainEvent.
 */
package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import chat.state.ChatEvent

internal class SubjectSelectedHandler(private val fragment: ChatFragment) : (ChatQuestionSubject) -> Unit {
    override fun invoke(value: ChatQuestionSubject) = fragment.viewModel.obtainEvent(ChatEvent.SuggestedSubjectSelected(value))
}
