/*
 * Callback that runs with the Router and the extracted parameters once a link matches.
 */
package app.routing3

import navigation3.Router

fun interface LinkHandler {
    fun handle(router: Router, result: RoutingResult)
}
