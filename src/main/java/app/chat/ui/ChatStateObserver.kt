/*
 * Collects the view model's action flow, sending each action to a new ChatActionCollector.
 */
package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChatStateObserver(private val fragment: ChatFragment) {

    suspend fun observe() {
        fragment.viewModel.actions.collect(ChatActionCollector(fragment))
    }
}
