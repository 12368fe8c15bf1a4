package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlin.jvm.functions.Function1

class ChatInputChangedLambda(private val fragment: ChatFragment) : Function1<String, Unit> {
    public override fun invoke(p1: String): Unit {
        // hint is true exactly when the input text is empty.
        fragment.viewModel.dispatch(event = ChatEvent.InputChanged(hint = !(p1.length != 0)))
    }
}
