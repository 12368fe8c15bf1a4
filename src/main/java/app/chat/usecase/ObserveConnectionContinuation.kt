/*
 * Turns each connectivity value into a call on the chat use case. A loss records when the outage
 * began and whether the UI then needed a selection, and the next restoration passes both to
 * onConnectionRestored before clearing the flag.
 */
package app.chat.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the internet connection for as long as the use case's scope runs.
 */
class ObserveConnectionContinuation(
    private val useCase: ChatUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // startTime begins at the moment collection starts, so a first value of true passes that
        // moment rather than an outage start.
        val collector = ConnectionCollector(useCase, System.currentTimeMillis(), false)
        // collect suspends for as long as the flow keeps emitting.
        useCase.connectivityMonitor.internetConnected.collect(collector)
    }

    class ConnectionCollector(
        private val useCase: ChatUseCase,
        private var startTime: Long,
        private var isChanged: Boolean,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            onConnectionChanged(value)
        }

        suspend fun onConnectionChanged(connected: Boolean) {
            val uiState = useCase.chatStateManager.getUiState().value
            if (connected) {
                useCase.onConnectionRestored(startTime, isChanged)
                isChanged = false
            } else {
                // The flag only accumulates across repeated losses, while startTime is overwritten
                // on each loss, so after two drops it holds the second drop's time.
                isChanged = isChanged || uiState.needsSelection()
                startTime = System.currentTimeMillis()
                useCase.chatStateManager.updateState()
            }
        }
    }
}
