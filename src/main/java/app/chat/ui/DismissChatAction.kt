/*
 * Has the same effect as CloseChatAction: invoking it calls finishCurrentScreen.
 */
package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatFragment

internal class DismissChatAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() = fragment.finishCurrentScreen()
}
