/*
 * Writes the set of failed server IDs to preferences, then either throws with that set or marks
 * push registration as done.
 */
package app.push.registration

import androidx.core.content.edit
import logging.Logger2

internal suspend fun registerWithServers(dependencies: RegisterWithServers) {
    val failedServerIds = LinkedHashSet<String>()

    dependencies.mState.preferencesStore.getPreferences().edit {
        putStringSet("failed_server_ids", failedServerIds)
    }

    // error throws IllegalStateException, so the done flag is set only when no server ID is in the
    // set.
    if (failedServerIds.isNotEmpty()) {
        Logger2.e("Push Notifications consumer: failed to register with all servers.")
        error("Registration failed with servers: $failedServerIds")
    } else {
        dependencies.mState.preferencesStore.getPreferences().edit {
            putBoolean("push_registration_done", true)
        }
    }
}
