/*
 * Drains the queued URLs under the mutex and sends them as one batch for the stored user id.
 */
package app.session

import app.evreren.storage.StorageKey
import kotlinx.coroutines.sync.withLock

class SendOutgoingRequestsTask(private val sessionManager: BlockStateController) {
    suspend fun run() {
        val userId = sessionManager.storage.get(StorageKey.USER_ID, sessionManager.config.userIdDefault)
        // With no user id, return early and leave the queue for a later run.
        if (userId.isNullOrEmpty()) return

        val urls = mutableListOf<String>()
        sessionManager.mutex.withLock {
            urls.addAll(sessionManager.pendingUrls)
            sessionManager.pendingUrls.clear()
        }

        if (urls.isNotEmpty()) {
            sessionManager.sendRequest(RequestBatch(userId, null, urls))
        }
    }
}
