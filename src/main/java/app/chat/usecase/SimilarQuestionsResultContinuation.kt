package app.chat.usecase

import chat.similar.SearchSimilarTrigger

/**
 * Loads the similar questions for [questionId].
 */
class SimilarQuestionsResultContinuation(
    private val useCase: UAEChatUseCase,
    private val questionId: String,
    private val trigger: SearchSimilarTrigger,
) : suspend () -> Any? {

    /**
     * Returns the repository result as Any? so it fits a generic suspend block.
     */
    override suspend fun invoke(): Any? =
        useCase.useCases.similarQuestionsRepository.getSimilarQuestions(questionId, trigger)
}
