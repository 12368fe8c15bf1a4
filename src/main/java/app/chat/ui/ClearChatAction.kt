/*
 * Invoking it calls the fragment's scrollToBottom and returns its result.
 */
package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatFragment

internal class ClearChatAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() = fragment.scrollToBottom()
}
