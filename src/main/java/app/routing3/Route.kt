/*
 * Pairs a pattern's matchers with its handler; null matchers mean no values were configured.
 */
package app.routing3

internal class Route(
    val schemes: SchemeMatcher?,
    val hosts: SchemeListEmpty?,
    val pathMatchers: List<PathSegmentMatcher>,
    val queryMatcher: QueryMatcher,
    val handler: LinkHandler)
