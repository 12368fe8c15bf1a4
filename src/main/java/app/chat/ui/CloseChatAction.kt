/*
 * Invoking it calls the fragment's finishCurrentScreen and nothing else.
 */
package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatFragment

internal class CloseChatAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() = fragment.finishCurrentScreen()
}
