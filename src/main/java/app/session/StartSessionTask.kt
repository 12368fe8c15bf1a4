/*
 * Starts the session by calling start on the controller.
 */
package app.session

class StartSessionTask(private val sessionManager: BlockStateController) {
    suspend fun run() {
        sessionManager.start()
    }
}
