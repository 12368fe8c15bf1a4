/*
 * A no-argument callback that sends a SeeAllSubjectsClicked event to the fragment's view model
 * each time it runs.
 */
package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChatEmptyActionLambda(private val fragment: ChatFragment) : () -> Unit {
    public override fun invoke(): Unit {
        fragment.viewModel.obtainEvent(event = ChatEvent.SeeAllSubjectsClicked)
    }
}
