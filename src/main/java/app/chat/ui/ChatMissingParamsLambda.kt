/*
 * Logs an error and then finishes the host activity, so the chat screen closes when it is opened
 * without ChatParams.
 */
package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity
import kotlin.jvm.functions.Function0
import timber.log.Timber

class ChatMissingParamsLambda(private val activity: ChatWrapperActivity) : Function0<Unit> {
    public override fun invoke(): Unit {
        // Timber.tag applies only to the next log call, so it must come right before Timber.e.
        Timber.tag("chat_screen_params")
        Timber.e("Attempted to open ChatFragment without ChatParams!")
        activity.finish()
    }
}
