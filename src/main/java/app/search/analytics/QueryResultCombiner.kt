/*
 * Adapts a Kotlin two-argument lambda to Java's BiFunction, forwarding apply's arguments
 * unchanged.
 */
package app.search.analytics

import java.util.function.BiFunction

class QueryResultCombiner(val function: (Any?, Any?) -> SearchTracker.DeviceBlock) :
    BiFunction<Any?, Any?, SearchTracker.DeviceBlock> {
    override fun apply(t: Any?, u: Any?): SearchTracker.DeviceBlock = function(t, u)
}
