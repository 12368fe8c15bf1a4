package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlin.jvm.functions.Function0

class ChatEmptyActionLambda(private val fragment: ChatFragment) : Function0<Unit> {
    public override fun invoke(): Unit {
        // Turns the empty-state action into a request to show every subject.
        fragment.viewModel.dispatch(event = ChatEvent.SeeAllSubjectsClicked)
    }
}
