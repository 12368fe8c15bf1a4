/*
 * Serves config JSON stored as strings in SharedPreferences, keyed by config name, as the
 * overridden config source; loadConfig runs fetchJson over every stored key.
 */
package remoteconfig

import android.util.Log
import app.config.ConfigDataSource
import app.config.ConfigSource
import app.registry.ServiceLocator
import jsonutil.RemoteConfigLogger.logError
import logging.Logger2 as Logger
import org.json.JSONObject

class RemoteConfigReader(
    private val prefsHolder: RemoteConfigPrefs
) : ConfigDataSource {

    override val source = ConfigSource.OverriddenSource

    override fun fetchJson(configName: String): JSONObject? {
        return try {
            // A missing or blank value gives null rather than an empty object.
            val json = prefsHolder.prefs.getString(configName, null)?.takeIf {
                it.isNotBlank()
            }?.let {
                JSONObject(it)
            }
            // Log only when the debug level (3) is enabled
            if (ServiceLocator.logLevel <= Log.DEBUG) {
                Logger.tag("Remote-Configuration")
                Logger.d("Read config for [$configName]: [$json]")
            }
            json
        } catch (e: Throwable) {
            logError(e, "Can't read config for `$configName`")
            null
        }
    }

    override suspend fun loadConfig(): Map<String, JSONObject> {
        return prefsHolder.prefs.all.keys.associateWith {
            // Unreadable or blank entries become empty objects, keeping one entry per stored key.
            fetchJson(it) ?: JSONObject()
        }
    }
}
