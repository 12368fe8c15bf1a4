/*
 * Backdoor result: metadata plus config values grouped by config group.
 */
package remoteconfig.backdoor.data

data class RemoteConfigBackdoorData(
  val metadata: Metadata,
  val configs: Map<ConfigGroup, List<ConfigValue>>,
)
