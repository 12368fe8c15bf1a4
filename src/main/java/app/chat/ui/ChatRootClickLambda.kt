/*
 * On a click, sends BackPressed with isRoot read from the chat_root_key argument, which is false
 * when there are no arguments or no such key.
 */
package app.chat.ui

import android.view.View
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChatRootClickLambda(private val fragment: ChatFragment) : (View) -> Unit {
    public override fun invoke(view: View): Unit {
        val chatRootArg = fragment.arguments?.getBoolean("chat_root_key") ?: false
        fragment.viewModel.obtainEvent(event = ChatEvent.BackPressed(isRoot = chatRootArg))
    }
}
