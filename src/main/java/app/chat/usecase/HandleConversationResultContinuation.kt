/*
 * Keeps the suspended state of handleConversationResult: each resume stores its result in data,
 * sets the top bit of label, and calls handleConversationResult again with this object.
 */
package app.chat.usecase

class HandleConversationResultContinuation(
    private val useCase: MTCChatUseCase,
    completion: kotlin.coroutines.Continuation<Any?>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var result: Any? = null
    var conversation: Any? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.data = result
        this.label = this.label or Int.MIN_VALUE
        return MTCChatUseCase.handleConversationResult(useCase, null, this)
    }
}
