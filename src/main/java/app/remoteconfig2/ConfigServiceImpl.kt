/*
 * Builds config objects from a remote fetch state and a local client. fetchLatestConfig runs on
 * the IO dispatcher and waits for the remote source's fetch state. If the fetch failed, it falls
 * back to the local client's own fetchConfig. If it succeeded, it merges the default, environment,
 * latest remote and override JSON sources and parses the result into the requested class.
 * getCachedConfig skips the wait and reads the local client, and clear resets the remote source.
 */
package app.remoteconfig2

import android.util.Log
import app.config.RemoteConfigClient
import app.registry.ServiceLocator
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import jsonutil.RemoteConfigLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import remoteconfig.RemoteConfigPrefs
import remoteconfig2.FetchState
import remoteconfig2.FirebaseRemoteConfigApi
import remoteconfig2.RemoteConfigApi

class ConfigServiceImpl(
    private val localSource: RemoteConfigClient,
    remoteSource: FirebaseRemoteConfigApi,
    prefs: RemoteConfigPrefs) : ConfigService {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Kept as the RemoteConfigApi interface although a FirebaseRemoteConfigApi is injected, and
     * only reset and awaitState are used.
     */
    private val remoteSource: RemoteConfigApi = remoteSource

    override fun clear() {
        remoteSource.reset()
    }

    override suspend fun fetchLatestConfig(configName: String, clazz: Class<*>): Any? {
        return withContext(dispatcher) {
            // The state returned here picks the source, so a failed fetch never reaches the merge
            // path below.
            when (remoteSource.awaitState()) {
                FetchState.FetchFailed -> {
                    localSource.fetchConfig(clazz, configName)
                }
                FetchState.FetchSucceeded -> {
                    // Logs only at INFO or a more verbose level, since VERBOSE, DEBUG and INFO are
                    // the lower numbers in android.util.Log.
                    if (ServiceLocator.logLevel <= Log.INFO) {
                        Logger2.setTag("Remote-Configuration")
                        Logger2.i("assembleLatestConfig: remote configuration client build start. configName [$configName], clazz [${clazz.simpleName}]")
                    }
                    // Merge all config sources into one JSON and parse it; failures yield null
                    try {
                        val adapter = localSource.jsonMapper.adapter(clazz)
                        val dataSource = localSource.dataSources
                        val mergedConfig = localSource.mergeConfigJson(
                            configName,
                            listOf(
                                dataSource.defaultSource,
                                dataSource.environmentSource,
                                dataSource.remoteLatestSource,
                                dataSource.overrideSource)
                        )
                        // The merged JSONObject is turned into text because the adapter parses
                        // strings into an instance of clazz.
                        val obj = adapter.fromJson(JSONObjectInstrumentation.toString(mergedConfig))
                        if (ServiceLocator.logLevel <= Log.INFO) {
                            Logger2.setTag("Remote-Configuration")
                            Logger2.i("assembleLatestConfig: remote configuration client build success")
                        }
                        obj
                    } catch (throwable: Throwable) {
                        RemoteConfigLogger.logError(throwable, "assembleLatestConfig: remote configuration client build failed. configName [$configName], clazz [${clazz.simpleName}]")
                        null
                    }
                }
            }
        }
    }

    override fun getCachedConfig(clazz: Class<*>, configName: String): Any? {
        return localSource.fetchConfig(clazz, configName)
    }
}
