package app.chat.usecase

import chat.analytics.ChatEvent
import chat.close.CloseNotifier
import app.chat.ui.ChatListItem

class QuestionCountPublisher(private val outer: MTCChatUseCase) : CloseNotifier.Listener {
    override fun onClose() {
        // A non-null conversationId means the chat continues an earlier thread, and is reported as
        // the thread-to-thread flag.
        val isContinuousConversation = outer.params.conversationId != null
        // Only dismissible items count toward message_count.
        val currentMessages: List<ChatListItem> =
            outer.messagesFlow.value.items.filter { it.isDismissible }

        outer.analyticsHandler.trackEvent(
            ChatEvent.ChatClosed(
                message_count = currentMessages.size,
                conversation_id = outer.resolverProvider.resolver().getConversationId(),
                is_thread_to_thread_workflow = isContinuousConversation
            )
        )
    }
}
