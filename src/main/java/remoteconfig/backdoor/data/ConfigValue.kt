/*
 * One config key with the value each source supplied.
 */
package remoteconfig.backdoor.data

import app.config.ConfigSource

data class ConfigValue(val key: String, val values: MutableMap<ConfigSource, Any>)
