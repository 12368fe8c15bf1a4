/*
 * Keeps the suspended state of initChatWithQna: each resume saves its result in data, sets the top
 * bit of label, and re-enters initChatWithQna with this object.
 */
package app.chat.usecase

class InitChatWithQnaContinuation(
    private val useCase2: MTCChatUseCase,
    completion: kotlin.coroutines.Continuation<Any?>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var useCase: MTCChatUseCase? = null
    var qna: Any? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.data = result
        this.label = this.label or Int.MIN_VALUE
        return MTCChatUseCase.initChatWithQna(useCase2, null, this)
    }
}
