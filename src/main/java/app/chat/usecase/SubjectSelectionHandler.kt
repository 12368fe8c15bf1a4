/*
 * Id callback that ignores the id and, only when the click's isBookmarked flag is false, launches
 * a success banner with a 5000 ms timeout.
 */
package app.chat.usecase

import chat.state.ChatAction
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.R
import kotlinx.coroutines.launch

class SubjectSelectionHandler(
    private val selection: ChatEvent.BookmarkClick,
    private val useCase: UaeChatUseCase
) : (String) -> Unit {
    override fun invoke(id: String) {
        if (!selection.isBookmarked) {
            useCase.useCaseScope.launch {
                useCase.chatStateManager.emitEvent(
                    ChatAction.ShowSuccessBanner(R.string.cht_bookmark_action_success, timeout = 5000L)
                )
            }
        }
    }
}
