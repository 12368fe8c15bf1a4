/*
 * Runs as a two-argument suspend block that sends a bookmark success banner with a 5000 ms timeout
 * through the state manager, and returns Unit once sendAction completes.
 */
package app.chat.usecase

import chat.state.ChatAction
import com.pelnenix.feature.chat.impl.R
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ShowBookmarkSuccessBannerContinuation(
    private val useCase: UAEChatUseCase,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ShowBookmarkSuccessBannerContinuation(useCase, completion as kotlin.coroutines.Continuation<Any?>?)
    }

    /**
     * invoke creates a new instance through create, so each run starts at label 0 and does not
     * reuse earlier progress.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as ShowBookmarkSuccessBannerContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val continuation = useCase.stateManager
                val action = ChatAction.ShowSuccessBanner(R.string.cht_bookmark_action_success, 5000L)
                // label moves to 1 before sendAction, so if the call suspends, the resume enters
                // branch 1 and returns Unit without sending the banner a second time.
                this.label = 1
                if (continuation.sendAction(action, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // Fall through
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
