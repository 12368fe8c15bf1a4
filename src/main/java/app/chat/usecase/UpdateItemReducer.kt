package app.chat.usecase

import chat.state.ChatEvent
import chat.state.ChatListState

/**
 * Replaces every item that matches the event's item with a copy of it
 * whose animation is cleared.
 */
class UpdateItemReducer(
    private val event: ChatEvent.UpdateItem,
) : (ChatListState) -> ChatListState {

    override fun invoke(state: ChatListState): ChatListState {
        // Keeps order and size; items that don't match are passed through unchanged.
        val items = state.items.map { item ->
            if (event.item.isSameItem(item)) {
                // The stored copy drops the event's animation, so matched items carry none.
                event.item.copy(animation = null)
            } else {
                item
            }
        }
        return state.copy(items = items)
    }
}
