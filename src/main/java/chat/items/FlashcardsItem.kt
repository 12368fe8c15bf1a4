/*
 * Chat list entry showing a flashcard deck with a status for each card, keyed by message id and
 * using its timestamp as the list id.
 */
package chat.items

import app.chat.ui.ChatListItem
import app.deck.storage.FlashcardStatus
import com.pelnenix.feature.chat.api.models.ChatDeck

data class FlashcardsItem(
    val deck: ChatDeck,
    val states: List<FlashcardStatus>,
    val conversationId: String?,
    val messageId: String,
    val timestamp: Long
) : ChatListItem {
    override val id: Long get() = timestamp
    override val key: String
        get() = messageId

    override fun isSameInstance(other: ChatListItem?): Boolean {
        // Deck and statuses are compared too, so a status change alone makes this a different
        // instance.
        return other is FlashcardsItem && isSameItem(other) && other.deck == deck && other.states == states
    }
}
