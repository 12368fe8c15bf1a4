/*
 * Loads named configs as a given class, cached or fresh, and clears them.
 */
package app.remoteconfig2

interface ConfigService {
    suspend fun fetchLatestConfig(configName: String, clazz: Class<*>): Any?

    fun getCachedConfig(clazz: Class<*>, configName: String): Any?

    fun clear()
}
