/*
 * Tags each config layer with a display label and a priority from 0 to 4. RemoteConfigClient sorts
 * sources by ascending priority before merging, so OverriddenSource at 4 is merged last.
 */
package app.config

sealed class ConfigSource(
    val label: String,
    val priority: Int
) {
    object DefaultSource              : ConfigSource("Local Default",        0)
    /**
     * Because this is a data class, two instances with the same folder compare equal.
     */
    data class BuiltInEnvironment(val folder: String) : ConfigSource("Local Environment: $folder", 1)
    object RemoteCachedSource  : ConfigSource("Remote Cached",        2)
    object RemoteLatestSource  : ConfigSource("Remote Latest",        3)
    object OverriddenSource    : ConfigSource("Overridden",           4)
}
