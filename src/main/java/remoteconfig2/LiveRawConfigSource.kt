package remoteconfig2

import app.config.ConfigSource

/**
 * For cases where we need up to the update configs immediately after the call to [Firebase.remoteConfig.fetchAndActivate].
 * This check relies on the emitted configState from RemoteConfigApi.
 */
class LiveRawConfigSource(
    api: FirebaseRemoteConfigApi,
) : RemoteRawConfigSource() {
    private val api: RemoteConfigApi = api

    override val source: ConfigSource = ConfigSource.RemoteLatestSource
    /**
     * Suspends until the first fetch succeeds or fails, then returns the active values.
     */
    override suspend fun fetchRawConfigs(): Map<String, String> {
        return api.getAllLatest()
    }

    /**
     * Reads the active value directly, without waiting for the fetch.
     */
    override fun getRawConfig(configName: String): String {
        return api.getString2(configName)
    }
}
