/*
 * Gathers configs from five sources into one view for the backdoor, grouped by config group and
 * then by key. Each key keeps a per-source value, so the sources can be compared side by side. The
 * result wraps the groups field itself, so calling getConfigData again clears and refills data
 * already returned.
 */
package remoteconfig.backdoor.data

import android.util.Log
import app.config.ConfigDataSources
import app.config.ConfigSource
import app.registry.ServiceLocator
import logging.Logger2
import org.json.JSONObject
import remoteconfig.RemoteConfigPrefs

/**
 * Processes configs from the provided config sources to present to the backdoor, grouped by config group and key.
 */
class BackdoorConfigProvider(
  private val sourceSet: ConfigDataSources,
  internal val storage: RemoteConfigPrefs,
) {
  private val groups = mutableMapOf<ConfigGroup, MutableList<ConfigValue>>()

  suspend fun getConfigData(): RemoteConfigBackdoorData {
    // Clearing first stops groups and values from an earlier call merging into this one.
    groups.clear()

    val sources =
        listOf(
            sourceSet.defaultSource,
            sourceSet.environmentSource,
            sourceSet.remoteCachedSource,
            sourceSet.remoteLatestSource,
            sourceSet.overrideSource,
        )

    // Keyed by ConfigSource, so a later source reporting the same ConfigSource replaces an earlier
    // one's configs.
    val sourceConfigs = mutableMapOf<ConfigSource, Map<String, JSONObject>>()
    for (source in sources) {
      sourceConfigs[source.source] = source.loadConfig()
    }
    for ((source, configs) in sourceConfigs) {
      for ((groupName, group) in configs.entries) {
        val configGroup = ConfigGroup(groupName)
        if (ServiceLocator.logLevel <= Log.DEBUG)
            Logger2.forest.setTag("Remote-Configuration").debug("Found config group: [$configGroup], config: [$group]")
        val values = groups.getOrPut(configGroup) { mutableListOf() }
        for (key in group.keys()) {
          // Reuses the entry for a key already seen in this group. For example, key "a" found in
          // two sources yields one ConfigValue holding two values.
          val value = values.find { it.key == key } ?: ConfigValue(key, mutableMapOf()).also { values.add(it) }
          value.values[source] = group[key]
        }
      }
    }

    return RemoteConfigBackdoorData(
      Metadata(
        environmentFolder = sourceSet.environmentFolder,
      ),
      groups
    )
  }
}
