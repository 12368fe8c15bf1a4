package chat.conversations

import app.chat.conversation.ConversationState
import app.chat.conversation.MessageProvider
import chat.analytics.ChatEvent
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2 as Logger
import java.util.concurrent.TimeUnit

internal class ConversationStateCollector(
  private val downstream: FlowCollector<ConversationItemsResult>,
  private val useCase: ConversationsUseCase
) : FlowCollector<ConversationState> {
  override suspend fun emit(value: ConversationState) {
    Logger.forest.tag("chat")
    Logger.forest.d("ConversationsUseCase collected conversationState: $value")

    val conversationStateFlow = value.dataFlow
    val latestMessages = value.messages

    // Streaming analytics: report the finished timing once the stream is gone,
    // otherwise start timing from the newest message provider.
    with(useCase) {
      if (conversationStateFlow == null) {
        analyticsHandler.finishTiming(null)
        analyticsHandler.latestRecord?.also {
          analyticsHandler.trackEvent(
            ChatEvent.ChatStreamingStarted(
              it.type,
              it.startTime,
              TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - it.startTime).toInt(),
              it.messageId
            )
          )
        }
        // Cleared so a later null dataFlow does not report the same record again.
        analyticsHandler.latestRecord = null
      } else {
        // Only the first MessageProvider starts timing; its message id is null unless it is also a
        // ConversationMessage.
        latestMessages.filterIsInstance<MessageProvider<*>>().firstOrNull()?.also {
          analyticsHandler.finishTiming(
            ChatEvent.ChatStreamingStarted(it.monitorType, System.currentTimeMillis(), null, (it as? ConversationMessage)?.messageId)
          )
        }
      }
    }

    val startingPrevious = value.clearPrevious
    if (startingPrevious) {
      // forget the previously seen state so that no messages are filtered out below
      useCase.apply {
        streamState = null
      }
    }
    with(useCase) {
      // Check for messages we have already seen and remove them from the stream
      val updatedMessages =
        latestMessages.filterNot {
          // Matching uses message equality, so a message equal to one in the previous state is
          // dropped.
          streamState?.messages?.contains(it) == true
        }
      // Stored before building so the next emission is filtered against this full message list.
      streamState = value
      val newItems = buildMessages(updatedMessages, value.actions.orEmpty(), startingPrevious)
      downstream.emit(newItems)
    }
  }
}
