/*
 * Singleton RemoteConfig built from a Foundation; it holds an empty string-keyed map and reads
 * pushNotificationsEnabled during construction.
 */
package config.remote

import com.pelnenix.core.remoteconfig.data.Foundation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigImpl @Inject constructor(
    foundation: Foundation
) : RemoteConfig {

    private val remoteConfig = mapOf<String, Any?>()

    init {
        val pushNotificationsEnabled =
            foundation.pushNotificationsEnabled
    }
}
