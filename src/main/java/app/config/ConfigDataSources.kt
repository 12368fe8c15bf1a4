/*
 * Builds the five config layers once for one environment folder. Two BuiltinConfigSource instances
 * are given the context, two raw remote sources share the api, and an override reader wraps prefs.
 */
package app.config

import android.content.Context
import app.config2.BuiltinConfigSource
import remoteconfig.RemoteConfigPrefs
import remoteconfig.RemoteConfigReader
import remoteconfig2.FirebaseRemoteConfigApi
import remoteconfig2.LiveRawConfigSource
import remoteconfig2.SnapshotRawConfigSource

class ConfigDataSources(
    context: Context,
    api: FirebaseRemoteConfigApi,
    prefs: RemoteConfigPrefs,
    val environmentFolder: String,
) {
    val defaultSource =           BuiltinConfigSource(context, "default",             ConfigSource.DefaultSource)
    /**
     * environmentFolder serves both as BuiltinConfigSource's second argument and inside its
     * BuiltInEnvironment label, so "qa" is labelled "Local Environment: qa".
     */
    val environmentSource =       BuiltinConfigSource(context, environmentFolder,     ConfigSource.BuiltInEnvironment(environmentFolder))
    val remoteCachedSource =      SnapshotRawConfigSource(api)
    val remoteLatestSource =      LiveRawConfigSource(api)
    val overrideSource =          RemoteConfigReader(prefs)
}
