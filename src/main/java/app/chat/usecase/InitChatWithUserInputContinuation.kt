/*
 * Keeps the suspended state of initChatWithUserInput, with fields for the use case, click params
 * and subjects. Each resume stores its result, sets label's top bit, and re-enters
 * initChatWithUserInput with this object.
 */
package app.chat.usecase

import chat.state.ChatClickAction

class InitChatWithUserInputContinuation(
    private val useCase2: MTCChatUseCase,
    completion: kotlin.coroutines.Continuation<Any?>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var useCase: MTCChatUseCase? = null
    var params: ChatClickAction? = null
    var subjects: List<*>? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.data = result
        this.label = this.label or Int.MIN_VALUE
        return MTCChatUseCase.initChatWithUserInput(useCase2, null, null, this)
    }
}
