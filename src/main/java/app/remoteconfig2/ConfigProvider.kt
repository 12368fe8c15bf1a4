/*
 * Exposes one named config as a typed value: get returns the cached copy at once, while fetch
 * suspends until ConfigService returns the latest copy.
 */
package app.remoteconfig2

import configapi.ConfigSource

class ConfigProvider<T>(private val configName: String,
                        private val clazz: Class<T>,
                        private val configService: ConfigService): ConfigSource<T>, di.ValueProvider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return configService.getCachedConfig(clazz, configName) as T
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetch(): T {
        return configService.fetchLatestConfig(configName = configName, clazz = clazz) as T
    }
}
