package app.chat.usecase

import chat.state.ChatAction
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class BookmarkSubmitResultContinuation(
    private val sdkError: ErrorManager.SdkError?,
    private val useCase: MTCChatUseCase,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return BookmarkSubmitResultContinuation(sdkError, useCase, completion as kotlin.coroutines.Continuation<Any?>?)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as BookmarkSubmitResultContinuation).invokeSuspend(Unit)
    }

    /**
     * A null sdkError counts as success, and any error shows the error banner instead. Labels 1
     * and 2 record which action was pending when the coroutine suspended.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // No error: show success banner
                if (sdkError == null) {
                    val continuation = useCase.stateManager
                    val action = ChatAction.ShowSuccessBanner(R.string.cht_bookmark_action_success, 5000L)
                    // Label 1 marks the success banner as the pending action.
                    this.label = 1
                    if (continuation.sendAction(action, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    // Error: show error banner
                    val continuation = useCase.stateManager
                    val action = ChatAction.ShowErrorBanner(sdkError)
                    // Label 2 marks the error banner as the pending action.
                    this.label = 2
                    if (continuation.sendAction(action, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            // Both resume paths end here because each branch had only one suspending call.
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
