/*
 * Runs when a bookmark request succeeds. It logs the success, turns the id into a nullable id,
 * starts the bookmark work in the view model's scope, and passes the same id to the optional
 * callback.
 */
package app.chat.ui

import chat.analytics.ChatEvent
import com.pelnenix.feature.chat.impl.ui.BookmarksChatViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ChatBookmarkCallback (
    private val viewModel: BookmarksChatViewModel,
    private val chatId: String,
    private val title: String,
    private val callback: ((String?) -> Unit)?,
    private val chatPageId: String
) : (String) -> Unit {

    override fun invoke(bookmarkId: String) {
        viewModel.analyticsHandler.trackEvent(ChatEvent.BookmarkSuccess(chatId, title))
        // A missing bookmark id arrives as the text "null".
        val finalBookmarkId = bookmarkId.takeIf { it != "null" }
        // The work is launched without waiting for it, so the callback below runs before
        // toggleBookmarkWork finishes.
        viewModel.viewModelScope.launch {
            viewModel.toggleBookmarkWork(chatPageId, finalBookmarkId)
        }
        callback?.invoke(finalBookmarkId)
    }
}
