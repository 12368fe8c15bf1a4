/*
 * Turns raw config strings supplied by a subclass into JSONObjects for ConfigDataSource.
 * Subclasses provide single lookups through getRawConfig and bulk loads through fetchRawConfigs.
 * fetchJson and loadConfig parse those results and log failures instead of throwing.
 */
package remoteconfig2

import android.util.Log
import app.config.ConfigDataSource
import app.registry.ServiceLocator
import jsonutil.RemoteConfigLogger.logError
import logging.Logger2 as Logger
import org.json.JSONObject

abstract class RemoteRawConfigSource :
    ConfigDataSource {

    abstract fun getRawConfig(configName: String): String
    abstract suspend fun fetchRawConfigs(): Map<String, String>

    override fun fetchJson(configName: String): JSONObject? {
        // Any failure, whether in the subclass lookup or in parsing, is logged and turned into
        // null.
        return try {
            val json = getRawConfig(configName)
            val jsonObject = if (json.isBlank()) null else JSONObject(json)
            // Read logging only runs while ServiceLocator.logLevel is at most 3.
            if (ServiceLocator.logLevel <= Log.DEBUG) {
                Logger.setTag("Remote-Configuration")
                Logger.d("Read config for [$configName]: [$jsonObject]")
            }
            jsonObject
        } catch (e: Throwable) {
            logError(e, "Can't read config for `$configName`")
            null
        }
    }

    /** Parses every raw config; a value that is not valid JSON becomes an empty object. */
    override suspend fun loadConfig(): Map<String, JSONObject> =
        fetchRawConfigs().mapValues { (_, json) ->
            runCatching { JSONObject(json) }.getOrElse {
                // Only the raw JSON text is logged here, not the config name.
                Logger.e(it, "Failed to parse config json: $json")
                JSONObject()
            }
        }
}
