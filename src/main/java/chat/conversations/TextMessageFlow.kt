/*
 * Cold flow that wraps each string from the source in a new text answer item, keeping the markdown
 * flag, message id and timestamp.
 */
package chat.conversations

import chat.items.MTCTextAnswerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TextMessageFlow(
  private val source: Flow<String>,
  private val textMessage: MTCTextAnswerItem
) :
  Flow<MTCTextAnswerItem> {
  override suspend fun collect(collector: FlowCollector<MTCTextAnswerItem>) {
    source.collect {
      collector.emit(MTCTextAnswerItem(it, textMessage.hasMarkdown, textMessage.messageId, textMessage.timestamp))
    }
  }
}
