package app.session

import api.data.SessionEvent

internal class BlockManagerUserPassJob(private val manager: BlockStateController) {

    suspend operator fun invoke() {
        try {
            manager.notifyEvent(SessionEvent.MISSING_TOKEN_AFTER_CHALLENGE_SOLVED)
        } catch (_: java.lang.Exception) {
            // Errors while reporting the event are ignored so the state is reset anyway
        }
        // Runs whether the report succeeded or threw an Exception, so the block state is still
        // reset.
        manager.resetState()
    }
}
