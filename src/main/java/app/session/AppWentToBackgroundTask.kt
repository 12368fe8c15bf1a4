/*
 * Forwards the app-went-to-background session event to the controller's event handler.
 */
package app.session

import api.data.SessionEvent2

class AppWentToBackgroundTask(private val manager: BlockStateController) {
    suspend fun run() {
        manager.handleEvent(SessionEvent2.APP_WENT_TO_BACKGROUND)
    }
}
