package app.config

import java.io.IOException
import org.json.JSONObject

/**
 * A single configuration layer. When fetchJson returns null, the layer has nothing for that config
 * name and is skipped during merging.
 */
interface ConfigDataSource {
    /** Identifies which layer this source represents */
    val source: ConfigSource

    /**
     * Returns this source's JSON for the named config.
     * @param configName  the logical config name
     * @return  the JSON object, or null if this source has none
     */
    fun fetchJson(configName: String): JSONObject?

    /** Loads this source's configuration; may fail with an [IOException]. */
    @Throws(IOException::class)
    suspend fun loadConfig(): Map<String, JSONObject>
}
