package remoteconfig2

import app.config.ConfigSource

/**
 * Raw config source that reads configs from the Firebase cache (i.e. only the
 * latest configs locally, not the latest from the endpoint).
 */
class SnapshotRawConfigSource(
    api: FirebaseRemoteConfigApi,
) : RemoteRawConfigSource() {
    private val api: RemoteConfigApi = api

    override val source: ConfigSource = ConfigSource.RemoteCachedSource

    /**
     * Returns creation-time values without waiting for the fetch to finish.
     */
    override suspend fun fetchRawConfigs(): Map<String, String> {
        return api.getAllStrings()
    }

    /**
     * Never null: a missing key yields an empty string.
     */
    override fun getRawConfig(configName: String): String {
        return api.getStringOrEmpty(configName)
    }
}
