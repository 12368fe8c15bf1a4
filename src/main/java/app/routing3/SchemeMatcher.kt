/*
 * Exact-membership string matcher that addRoute uses for schemes.
 */
package app.routing3

internal class SchemeMatcher(values: List<String>) : StringListMatcher(values)
