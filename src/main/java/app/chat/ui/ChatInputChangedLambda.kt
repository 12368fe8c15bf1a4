package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChatInputChangedLambda(private val fragment: ChatFragment) : (String) -> Unit {
    public override fun invoke(p1: String): Unit {
        // hint is true exactly when the input text is empty.
        fragment.viewModel.obtainEvent(event = ChatEvent.InputChanged(isEmpty = !(p1.length != 0)))
    }
}
