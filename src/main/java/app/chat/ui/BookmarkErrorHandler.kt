/*
 * Records a failed bookmark operation in analytics, tagged with the chat and question IDs, then
 * passes the same error on to the supplied callback.
 */
package app.chat.ui

import app.chat.items.ErrorCallbackHandler
import chat.analytics.ChatEvent
import com.pelnenix.feature.chat.impl.ui.BookmarksChatViewModel
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager

/**
 * Error handler for bookmark operations with analytics tracking.
 */
internal class BookmarkErrorHandler(
    private val viewModel: BookmarksChatViewModel,
    private val chatId: String,
    private val questionId: String,
    private val onError: ErrorCallbackHandler
) : (ErrorManager.SdkError) -> Unit {

    override fun invoke(error: ErrorManager.SdkError) {
        // Tracking runs first, so the failure is logged even if onError throws.
        viewModel.analyticsHandler.trackEvent(
            ChatEvent.BookmarkFailed(chatId, questionId, error)
        )
        onError(error)
    }
}
