/*
 * Holds the chat screen's items, an optional streaming flow, and scroll and first-load flags, with
 * a helper that replaces only the items.
 */
package chat.state

import app.chat.ui.ChatListItem
import chat.items.LoaderItem
import chat.items.SubjectConfirmationItem
import kotlinx.coroutines.flow.Flow

data class UiState(
    val items: List<ChatListItem> = arrayListOf(),
    val streamingFlow: Flow<ChatListItem>? = null,
    val scrollToBottom: Boolean = false,
    val initialLoad: Boolean = false
) {

    fun copyWithItems(
        items: List<ChatListItem>
    ): UiState {
        return this.copy(
            items = items
        )
    }

    /**
     * True while a loader is shown, a response is streaming, or a subject confirmation is still unanswered.
     */
    fun needsSelection() : Boolean {
        // A loader or active stream returns true before confirmations are scanned; with no items
        // and no flow, the result is false.
        if (items.any { it is LoaderItem } || streamingFlow != null) return true
        val confirmations = items.filterIsInstance<SubjectConfirmationItem>()
        return confirmations.any { !it.subjectSelected }
    }

    override fun toString(): String {
        // Prints the same four fields as the generated form, one per line.
        return "UiState(items=$items,\nstreamingFlow=$streamingFlow,\nscrollToBottom=$scrollToBottom,\ninitialLoad=$initialLoad)"
    }

}
