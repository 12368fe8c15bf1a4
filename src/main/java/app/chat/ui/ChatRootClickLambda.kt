package app.chat.ui

import android.view.View
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlin.jvm.functions.Function1

class ChatRootClickLambda(private val fragment: ChatFragment) : Function1<View, Unit> {
    public override fun invoke(p1: View): Unit {
        // Missing arguments or a missing key both give false for notActivity.
        val chatRootArg = fragment.arguments?.getBoolean("chat_root_key") ?: false
        fragment.viewModel.dispatch(event = ChatEvent.BackPressed(notActivity = chatRootArg))
    }
}
