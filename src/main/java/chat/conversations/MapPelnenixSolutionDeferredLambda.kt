/*
 * When invoked, starts the qna flow for a PelnenixSolution message, using its questionId and
 * timestamp and the given customization.
 */
package chat.conversations

import chat.qna.ChatQnaCustomization
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage

class MapPelnenixSolutionDeferredLambda(
  private val useCase: ConversationsUseCase,
  private val conversationItem: ConversationMessage.PelnenixSolution,
  private val request: ChatQnaCustomization
) {
  /**
   * Returns initQnaFlow's result directly.
   */
  suspend operator fun invoke() =
    useCase.qnaUseCase.initQnaFlow(conversationItem.questionId, false, request, conversationItem.timestamp)
}
