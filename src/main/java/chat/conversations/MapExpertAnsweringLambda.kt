/*
 * Invoking it starts the qnaUseCase job through startQnaJob.
 */
package chat.conversations

class MapExpertAnsweringLambda(private val useCase: ConversationsUseCase) {
  suspend operator fun invoke() {
    useCase.qnaUseCase.startQnaJob()
  }
}
