/*
 * Optional default schemes and hosts, used when a route pattern leaves them out.
 */
package app.routing3

data class LinkRouterConfig(
    val defaultSchemes: List<String>? = null,
    val defaultHosts: List<String>? = null,
) {
    companion object LinkRouterConfigDefaults
}
