package app.chat.usecase

import chat.state.ChatEvent
import kotlinx.coroutines.launch

class SubjectSelectionHandler(
    private val selection: ChatEvent.BookmarkClick,
    private val useCase: UAEChatUseCase
) : (String) -> Unit {
    /**
     * The id is ignored. The banner shows only when the item was not bookmarked before the click,
     * so only when one is added.
     */
    override fun invoke(id: String) {
        if (!selection.isBookmarked) {
            useCase.useCaseScope.launch { useCase.showBookmarkSuccessBanner() }
        }
    }
}
