/*
 * Keeps the suspended state of prepareFeedbackReasonsList, holding the source id and review source
 * between suspensions. Each resume stores its result, sets label's top bit, and calls
 * prepareFeedbackReasonsList on the use case again.
 */
package app.chat.usecase

import com.pelnenix.qna.api.models.UserReviewSourceQuestion

class PrepareFeedbackReasonsContinuation(
    private val useCase: UAEChatUseCase,
    completion: kotlin.coroutines.Continuation<Any?>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var sourceId: String? = null
    var reviewSource: UserReviewSourceQuestion? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.prepareFeedbackReasonsList(this)
    }
}
