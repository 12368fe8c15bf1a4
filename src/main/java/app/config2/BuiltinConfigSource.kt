/*
 * Serves feature configuration JSON from files bundled in the app's assets, one file per config
 * name. fetchJson opens and parses a single file and memoizes the result. A missing or malformed
 * file is memoized as null, so each name is read from assets at most once per instance. loadConfig
 * lists the folder, keeps names with a fixed prefix, and builds its map through fetchJson.
 */
package app.config2

import android.content.Context
import android.util.Log
import app.config.ConfigDataSource
import app.config.ConfigSource
import app.registry.ServiceLocator
import logging.Logger2 as Logger
import org.json.JSONObject
import timber.log.Timber

/**
 * Reads feature configuration JSON files bundled with the app assets under
 * `config/<configFolder>/`, caching each parsed file by its config name.
 */
class BuiltinConfigSource(
    private val context: Context,
    private val configFolder: String,
    override val source: ConfigSource,
) : ConfigDataSource {
    /**
     * Values are nullable so a failed read is stored too and not retried.
     */
    private val cache = mutableMapOf<String, JSONObject?>()

    override fun fetchJson(configName: String): JSONObject? = cache.getOrPut(configName) {
        // Any exception from opening, reading or parsing is caught and becomes null.
        runCatching {
            context.assets.open("config/$configFolder/$configName.json")
                .bufferedReader().use { JSONObject(it.readText()) }
                .also {
                    // Logs only when the global log level is DEBUG or more verbose.
                    if (ServiceLocator.logLevel <= Log.DEBUG) {
                        Timber.tag("Remote-Configuration")
                        Timber.d("Read config for [$configName] from [$configFolder]: [$it]")
                    }
                }
        }.onFailure {
            if (ServiceLocator.logLevel <= Log.DEBUG) {
                Timber.tag("Remote-Configuration")
                Timber.d("Can't read builtin config from [$configFolder] for [$configName] Error:[$it]")
            }
        }.getOrNull()
    }

    override suspend fun loadConfig(): Map<String, JSONObject> {
        // A file named com_pelnenix_a.json becomes key com_pelnenix_a. replace removes every
        // ".json" in the name, not only the suffix. A file that fails to parse maps to an empty
        // JSONObject, and a null listing yields an empty map.
        return context.assets.let { assets ->
            assets.list("config/$configFolder/")
                ?.filter { name -> name.startsWith("com_pelnenix") }
                ?.map { name -> name.replace(".json", "") }
                ?.associateWith { fetchJson(it) ?: JSONObject() }
                ?: emptyMap()
        }
    }
}
