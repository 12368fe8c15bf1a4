/*
 * Cold flow that turns each MultipleChoiceData from the source into a copy of the practice item,
 * with the question mapped by the use case.
 */
package chat.conversations

import chat.items.MultipleChoiceItem
import com.pelnenix.feature.chat.impl.data.conversation.MultipleChoiceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PracticeQuestionFlow(
  private val source: Flow<MultipleChoiceData>,
  private val practiceQuestion: MultipleChoiceItem,
  private val useCase: ConversationsUseCase
) : Flow<MultipleChoiceItem> {
  override suspend fun collect(collector: FlowCollector<MultipleChoiceItem>) {
    source.collect { data ->
      val question = useCase.mapMultipleChoice(data)
      // Copying the item changes only the question field.
      collector.emit(practiceQuestion.copy(question = question))
    }
  }

}
