/*
 * Reads the use case's state once at clear time and sends one ChatClosed analytics event.
 */
package app.chat.usecase

import chat.analytics.ChatEvent
import app.chat.ui.ChatListItem
import dagger.hilt.android.lifecycle.RetainedLifecycle

/**
 * Reports the chat's close with its message count when the view model is cleared.
 */
class QuestionCountPublisher(private val outer: ChatUseCase) : RetainedLifecycle.OnClearedListener {
    override fun onCleared() {
        // existingChat is true only when the chat was opened with a conversationId in its params.
        val isContinuousConversation = outer.params.conversationId != null
        val currentMessages: List<ChatListItem> =
            outer.messagesFlow.value.items.filter { it.isDismissible }
        outer.analyticsHandler.trackEvent(
            ChatEvent.ChatClosed(
                messagesCount = currentMessages.size,
                conversationId = outer.resolverProvider.getConversations().getConversationId(),
                existingChat = isContinuousConversation
            )
        )
    }
}
