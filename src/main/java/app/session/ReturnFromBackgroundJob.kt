/*
 * On return from background, refreshes the session when status is 0, or else may report the event
 * if a token exists.
 */
package app.session

import api.data.SessionEvent
import java.util.Date

internal class ReturnFromBackgroundJob(private val manager: BlockStateController) {

    suspend operator fun invoke() {
        if (manager.config.status == 0) {
            manager.refreshSession()
        } else if (manager.config.token != null)
            try {
                // Reports only once more than 60000 ms have passed since blockedAt, so blockedAt
                // 1000 needs a time after 61000.
                if (manager.config.blockedAt + 60000L < Date().time)
                    manager.notifyEvent(SessionEvent.APP_RETURNS_FROM_BACKGROUND)
            } catch (_: java.lang.Exception) {
                // Errors while reporting the event are ignored
            }
    }
}
