/*
 * Asks the controller to refresh its token for the given event and discards any exception it
 * throws.
 */
package app.session

import api.data.SessionEvent2

class RefreshTokenTask(private val manager: BlockStateController, private val event: SessionEvent2) {
    suspend fun run() {
        try {
            manager.refreshToken(event)
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}
