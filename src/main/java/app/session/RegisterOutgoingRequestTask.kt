/*
 * Adds one URL to the controller's shared pendingUrls while holding its mutex, and returns the
 * Boolean result of that add call.
 */
package app.session

import kotlinx.coroutines.sync.withLock

class RegisterOutgoingRequestTask(private val sessionManager: BlockStateController, private val requestUrl: String) {
    suspend fun run(): Boolean {
        var ret = false
        sessionManager.mutex.withLock {
            ret = sessionManager.pendingUrls.add(requestUrl)
        }
        return ret
    }
}
