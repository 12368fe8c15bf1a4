/*
 * Turns each text change into an InputChanged event that carries only whether the text is empty,
 * never the text itself.
 */
package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChatInputChangedLambda(private val fragment: ChatFragment) : (String) -> Unit {
    public override fun invoke(text: String): Unit {
        fragment.viewModel.obtainEvent(event = ChatEvent.InputChanged(isEmpty = text.isEmpty()))
    }
}
