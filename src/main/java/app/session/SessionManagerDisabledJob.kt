/*
 * Removes, under the sessions mutex, every registered session that shares the captured manager's
 * session id.
 */
package app.session

import kotlinx.coroutines.sync.withLock

internal class SessionManagerDisabledJob(private val capturedManager: SessionManager) {

    suspend operator fun invoke() = EvreRenSdk.sessionsMutex.withLock { EvreRenSdk.sessions.removeAll(SessionIdMatcher(capturedManager)) }
}
