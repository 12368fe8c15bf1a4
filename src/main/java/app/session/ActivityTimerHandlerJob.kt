package app.session

import api.data.SessionEvent

internal class ActivityTimerHandlerJob(private val manager: BlockStateController) {
    suspend operator fun invoke() {
        try {
            // A failed report does not end the launching coroutine with an error.
            manager.notifyEvent(SessionEvent.TOKEN_SCHEDULED_UPDATE)
        } catch (_: java.lang.Exception) {
            // Errors while reporting the event are ignored
        }
    }
}
