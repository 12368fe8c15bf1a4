/*
 * Passes every ChatEvent it receives straight to the fragment's view model, without filtering or
 * changing it.
 */
package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChatEventForwardLambda(private val fragment: ChatFragment) : (ChatEvent) -> Unit {
    public override fun invoke(event: ChatEvent): Unit {
        fragment.viewModel.obtainEvent(event = event)
    }
}
