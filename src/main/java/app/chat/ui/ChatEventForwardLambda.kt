package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlin.jvm.functions.Function1

class ChatEventForwardLambda(private val fragment: ChatFragment) : Function1<ChatEvent, Unit> {
    public override fun invoke(p1: ChatEvent): Unit {
        // Passes any UI event straight to the view model without filtering.
        fragment.viewModel.dispatch(event = p1)
    }
}
