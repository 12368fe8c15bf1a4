package app.config

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import app.registry.ServiceLocator
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jsonutil.JsonMerger
import jsonutil.RemoteConfigLogger
import logging.Logger2 as LogTree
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
    internal val dataSources: ConfigDataSources,
) {
    /**
     * Typed conversion goes through this mapper: generated adapters first, reflection for the rest.
     */
    internal val jsonMapper: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Merge multiple JSON objects deterministically, sorted by priority.
     */
    internal fun mergeConfigJson(configName: String, configDataSources: List<ConfigDataSource>): JSONObject {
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
        if (ServiceLocator.logLevel <= Log.INFO) {
            // The tag is set again before every info call, so each log line carries it.
            LogTree.setTag("Remote-Configuration")
            LogTree.i("assembleCachedConfig: remote configuration client build start. configName [$configName], clazz [${clazz.simpleName}]")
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
            if (ServiceLocator.logLevel <= Log.INFO) {
                LogTree.setTag("Remote-Configuration")
                LogTree.i("assembleCachedConfig: remote configuration client build success")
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
