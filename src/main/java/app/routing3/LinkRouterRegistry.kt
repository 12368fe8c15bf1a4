/*
 * Stores the config and the route list that addRoute appends to; iterating the synchronized list
 * needs manual locking.
 */
package app.routing3

import java.util.Collections

internal class LinkRouterRegistry(val config: LinkRouterConfig? = null) {
    val routes: MutableList<Route> = Collections.synchronizedList(mutableListOf())
    val onUnmatched: ((String) -> Unit)? = null
}
