/*
 * Keeps a channel-forwarding callback registered with the account manager while a producer is
 * open.
 */
package auth

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AccountErrorsCollector(
    private val accountManager: PelnenixAccountManager
) {

    suspend fun collect(producer: ProducerScope<AuthResult>) {
        val callback = AccountErrorCallback(producer)
        accountManager.addCallback(callback)
        // Suspends until the channel closes, then unregisters the same callback instance.
        producer.awaitClose { accountManager.removeCallback(callback) }
    }
}
