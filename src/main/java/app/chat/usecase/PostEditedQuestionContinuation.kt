/*
 * Keeps the suspended state of postEditedQuestion, with fields for the use case and question list.
 * Each resume saves its result, sets label's top bit, and re-enters postEditedQuestion with this
 * object.
 */
package app.chat.usecase

class PostEditedQuestionContinuation(
    private val useCase2: UAEChatUseCase,
    completion: kotlin.coroutines.Continuation<Any?>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var useCase: UAEChatUseCase? = null
    var questions: List<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return UAEChatUseCase.postEditedQuestion(useCase2, null, 0, null, this)
    }
}
