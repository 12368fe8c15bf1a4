/*
 * Reloads selmeVia data through the use case's repository, discarding the result.
 */
package chat.qna

class RefreshSelmeViaCoroutine(
    private val useCase: QnaUseCase,
) {
    suspend fun run() {
        useCase.selmeViaRepository.getSelmeViaData(true)
    }
}
