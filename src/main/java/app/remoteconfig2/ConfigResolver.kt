package app.remoteconfig2

import configapi.ConfigSource
import kotlinx.coroutines.runBlocking

/**
 * Turns a config source into its value: resolve reads the config at hand; getConfigBlocking waits
 * for the latest remote values.
 */
object ConfigResolver {
    @JvmStatic
    fun <T> resolve(source: ConfigSource<T>): T = source.get()

    @JvmStatic
    fun <T> getConfigBlocking(source: ConfigSource<T>): T = runBlocking { source.fetch() }
}

fun <T> ConfigSource<T>.resolve(): T = ConfigResolver.resolve(this)
fun <T> ConfigSource<T>.resolveConfig(): T = ConfigResolver.resolve(this)
