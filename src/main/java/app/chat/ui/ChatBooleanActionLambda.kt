/*
 * Forwards a boolean scroll flag, unchanged, to the fragment's view model as a ScrollUpdated
 * event.
 */
package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChatBooleanActionLambda(private val fragment: ChatFragment) : (Boolean) -> Unit {
    public override fun invoke(isScrolledToBottom: Boolean): Unit {
        fragment.viewModel.obtainEvent(event = ChatEvent.ScrollUpdated(isScrolledToBottom))
    }
}
