/*
 * Names a config group; equal names give equal map keys.
 */
package remoteconfig.backdoor.data

data class ConfigGroup(val name: String)
