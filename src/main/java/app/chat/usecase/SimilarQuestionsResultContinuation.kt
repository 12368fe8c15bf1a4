/*
 * Invoking it passes the stored query and trigger to the similar-questions use case and returns
 * that result untyped.
 */
package app.chat.usecase

import chat.similar.SimilarType

/**
 * Loads the similar questions for [query].
 */
class SimilarQuestionsResultContinuation(
    private val useCase: UaeChatUseCase,
    private val query: String,
    private val trigger: SimilarType,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        useCase.useCases.getSimilarQuestions().get(query, trigger)
}
