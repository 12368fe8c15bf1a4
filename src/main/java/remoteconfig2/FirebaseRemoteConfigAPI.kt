package remoteconfig2

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.registry.ServiceLocator
import jsonutil.RemoteConfigLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Enables a client to retrieve remote configs that are defined via the Firebase dashboard.
 */
class FirebaseRemoteConfigApi(
    fetchDelay: Long, // In seconds
    outCoroutineScope: CoroutineScope,
) : RemoteConfigApi {
    private val remoteConfig = Firebase.remoteConfig.apply {
        setConfigSettingsAsync(remoteConfigSettings {
            // In seconds: 3600 lets a fetch reach the server at most once an hour; earlier fetches
            // are served from the local cache.
            minimumFetchIntervalInSeconds = fetchDelay
        })
    }

    // Values available when this instance was created.
    private val cachedValues = remoteConfig.all

    /**
     * replay = 1 keeps the one fetch result, so awaitState callers arriving after the fetch still
     * get it at once instead of suspending forever.
     */
    private val configState = MutableSharedFlow<FetchState>(replay = 1)

    private suspend fun fetchAndActivateConfig() {
        // Log.INFO is 4; the message is logged only when the log level is INFO or more verbose.
        if (ServiceLocator.logLevel <= Log.INFO) {
            Timber.tag("Remote-Configuration")
            Timber.i("remote configuration client fetch start")
        }
        try {
            remoteConfig.fetchAndActivate().await()
            if (ServiceLocator.logLevel <= Log.INFO) {
                Timber.tag("Remote-Configuration")
                Timber.i("remote configuration client fetch success")
            }
            configState.emit(FetchState.FetchSucceeded)
        } catch (e: Throwable) {
            RemoteConfigLogger.logError(e, "remote configuration client fetch failed")
            configState.emit(FetchState.FetchFailed)
        }
    }

    /**
     * Fetches and activates again (the periodic UpdateRemoteConfigWorker) and returns the result.
     */
    suspend fun fetch(): FetchState {
        fetchAndActivateConfig()
        return configState.replayCache.last()
    }

    override fun reset() {
        remoteConfig.reset()
    }

    override suspend fun awaitState(): FetchState {
        return configState.first()
    }

    override fun getString2(key: String): String {
        return remoteConfig.getString(key)
    }

    override fun getAllStrings(): Map<String, String> {
        return cachedValues.mapValues { it.value.asString() }
    }

    override suspend fun getAllLatest(): Map<String, String> {
        // The outcome is ignored: after a failed fetch this still returns whatever values are
        // active.
        awaitState()
        return remoteConfig.all.mapValues { it.value.asString() }
    }

    override fun getStringOrEmpty(key: String): String {
        return cachedValues[key]?.asString() ?: ""
    }

    /**
     * Fetches and activates the remote configs in the background.
     */
    init {
        // init runs after the property initializers above it, so configState already exists when
        // the fetch emits.
        outCoroutineScope.launch(Dispatchers.Default) {
            fetchAndActivateConfig()
        }
    }
}
