/*
 * Refreshes the headers of every registered session under the sessions mutex, which removals also
 * take.
 */
package app.session

import kotlinx.coroutines.sync.withLock

internal class HeadersUpdateJob {

    suspend operator fun invoke() {
        EvreRenSdk.sessionsMutex.withLock {
            for (manager in EvreRenSdk.sessions)
                manager.refreshHeaders()
        }
    }
}
