package app.chat.usecase

import chat.state.UiState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ObserveConnectionContinuation(
    private val useCase: MTCChatUseCase,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ObserveConnectionContinuation(useCase, completion as kotlin.coroutines.Continuation<Any?>?)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as ObserveConnectionContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // The refs are shared with the collector, so its updates persist across emissions.
                val isChanged = Ref.BooleanRef()
                // The start time defaults to launch time, so a restore before any drop is measured
                // from here.
                val startTime = Ref.LongRef().apply { element = System.currentTimeMillis() }
                val useCase = useCase
                val collector = ConnectionCollector(useCase, startTime, isChanged)
                this.label = 1
                // collect suspends for as long as the flow keeps emitting; resuming at label 1
                // means collection has finished.
                if (useCase.connectivityMonitor.getInternetConnected().collect(collector, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // Coroutine resumed
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    class ConnectionCollector(
        private val useCase: MTCChatUseCase,
        private val startTime: Ref.LongRef,
        private val isChanged: Ref.BooleanRef,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Values that are not Boolean throw ClassCastException.
            onConnectionChanged(value as Boolean)
        }

        suspend fun onConnectionChanged(connected: Boolean) {
            val useCase = useCase
            val uiState = useCase.stateManager.uiStateFlow().value as UiState
            if (connected) {
                MTCChatUseCase.onConnectionRestored(useCase, startTime.element, isChanged.element)
                // The flag is cleared after reporting, so the next outage starts fresh.
                isChanged.element = false
            } else {
                // Once set, the flag stays true through repeated disconnect emissions until a
                // reconnect clears it.
                isChanged.element = isChanged.element || uiState.isLoading()
                // Each disconnect restarts the clock, so elapsed time on restore counts from the
                // latest drop.
                startTime.element = System.currentTimeMillis()
                useCase.stateManager.updateState()
            }
        }
    }
}
