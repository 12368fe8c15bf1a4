package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity
import kotlin.jvm.functions.Function0

class ChatMissingParamsLambda(private val activity: ChatWrapperActivity) : Function0<Unit> {
    public override fun invoke(): Unit {
        rz.a_2.a.p("chat_screen_params")
        rz.a_2.a.d("Attempted to open ChatFragment without ChatParams!")
        // Closes the wrapper activity rather than opening the chat screen without ChatParams.
        activity.finish()
    }
}
