/*
 * Cold flow that turns each StepByStepData from the source into a copy of the step-by-step item,
 * with content rebuilt for this message.
 */
package chat.conversations

import chat.items.StepByStepItem
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import com.pelnenix.feature.chat.impl.data.conversation.StepByStepData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StepByStepMessageFlow(
  private val source: Flow<StepByStepData>,
  private val stepByStep: StepByStepItem,
  private val useCase: ConversationsUseCase,
  private val conversationData: ConversationMessage.StepByStep,
  private val timestamp: Long
) : Flow<StepByStepItem> {
  override suspend fun collect(collector: FlowCollector<StepByStepItem>) {
    source.collect {
      // Maps with the message's id and the stored timestamp and keeps only the content of the
      // result.
      val answer = useCase.mapStepByStepMessage(it, conversationData.messageId, timestamp).content
      // Copying the item changes only the content field.
      collector.emit(stepByStep.copy(content = answer))
    }
  }

}
