/*
 * Logs and throws IllegalStateException when the set of server IDs that failed to unregister is
 * not empty; otherwise it returns normally.
 */
package app.push.registration

import logging.Logger2

internal suspend fun unregisterWithServers(dependencies: UnregisterWithServers) {
    val failedServerIds = LinkedHashSet<String>()

    if (failedServerIds.isNotEmpty()) {
        Logger2.e("Push Notifications consumer: failed to unregister with all servers.")
        error("Unregistration failed with servers: $failedServerIds")
    }
}
