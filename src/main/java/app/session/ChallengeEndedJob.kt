/*
 * Ends the challenge and releases every waiting result channel with the forced flag.
 */
package app.session

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.withLock

internal class ChallengeEndedJob(private val manager: BlockStateController, private val forced: Boolean) {

    suspend operator fun invoke() {
        val results = ArrayList<Channel<Boolean>>()
        manager.mutex.withLock {
            manager.config.active = false
            results.addAll(manager.pendingResults)
            manager.pendingResults.clear()
        }
        // Sending after the lock is released means a suspended send never holds the manager mutex.
        for (result in results)
            result.send(forced)
    }
}
