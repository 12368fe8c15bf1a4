package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlin.jvm.functions.Function1

class ChatBooleanActionLambda(private val fragment: ChatFragment) : Function1<Boolean, Unit> {
    public override fun invoke(p1: Boolean): Unit {
        // Each scroll callback value is wrapped unchanged in ScrollUpdated.
        fragment.viewModel.dispatch(event = ChatEvent.ScrollUpdated(p1))
    }
}
