package app.config

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import jsonfactory.DefaultAdapterFactory
import jsonmapping.JsonMapper
import jsonutil.JsonMerger
import jsonutil.RemoteConfigLogger
import logconfig.LogConfig
import logtree.LogTree
import org.json.JSONObject

/**
 * Assembles remote configuration components from multiple data sources.
 *
 * This instance:
 * 1. Loads each [ConfigDataSource] layer (default, environment, cached, override) in priority order.
 * 2. Merges the resulting JSON objects deterministically.
 * 3. Converts the fully merged JSON into a typed component through a JSON adapter.
 * 4. Logs assembly start and success, and reports failure via [RemoteConfigLogger].
 *
 * Safety:
 * - All internal exceptions are captured; the instance returns null rather than throwing.
 */

@Instrumented
class RemoteConfigClient(
    private val dataSources: ConfigDataSources,
) {
    /**
     * Each call registers a new DefaultAdapterFactory, so typed conversion always goes through
     * this mapper's adapters.
     */
    private val jsonMapper = JsonMapper(
        JsonMapper.Builder().apply { factories.add(DefaultAdapterFactory()) }
    )

    /**
     * Merge multiple JSON objects deterministically, sorted by priority.
     */
    private fun mergeConfigJson(configName: String, configDataSources: List<ConfigDataSource>): JSONObject {
        // Starts empty. If every layer returns null, the merged object stays as {}, and the
        // adapter decides what that converts to.
        val merged = JSONObject()
        // sortedBy is stable, so layers with equal priority keep their order from the list.
        configDataSources.sortedBy { it.source.priority }
            .forEach { configDataSource ->
                val json = configDataSource.fetchJson(configName) ?: return@forEach
                // The merge order is the priority order, so a layer is merged after every layer
                // below it.
                JsonMerger.mergeJson(json, merged)
            }
        return merged
    }

    /**
     * Returns null instead of throwing. Any exception from fetching, merging or conversion is
     * logged and becomes null. If the adapter itself returns null, the result is null and no
     * failure is logged.
     */
    fun <T : Any> fetchConfig(
        clazz: Class<T>,
        configName: String
    ): T? {
        // 4 is the info log level
        if (LogConfig.minLevel <= 4) {
            // The tag is set again before every info call, so each log line carries it.
            LogTree.tag("Remote-Configuration")
            LogTree.info("assembleCachedConfig: remote configuration client build start. configName [$configName], clazz [${clazz.simpleName}]")
        }
        val rawMerged = runCatching {
            // Only the default, environment, cached and override layers are merged here.
            // remoteLatestSource is not included.
            val config = jsonMapper.adapter(clazz).fromJson(
                JSONObjectInstrumentation.toString(
                    mergeConfigJson(
                        configName,
                        listOf(
                            dataSources.defaultSource,
                            dataSources.environmentSource,
                            dataSources.remoteCachedSource,
                            dataSources.overrideSource,
                        )
                    )
                )
            )
            // The success message is logged only after conversion returns without throwing.
            if (LogConfig.minLevel <= 4) {
                LogTree.tag("Remote-Configuration")
                LogTree.info("assembleCachedConfig: remote configuration client build success")
            }
            config
        }
            .onFailure { ex ->
                RemoteConfigLogger.logError(
                    ex,
                    "assembleCachedConfig: remote configuration client build failed. configName [$configName], clazz [${clazz.simpleName}]",
                )
            }
            .getOrNull()
        return rawMerged
    }
}
