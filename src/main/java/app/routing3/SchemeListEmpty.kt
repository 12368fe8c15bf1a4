/*
 * Exact-membership string matcher that addRoute uses for hosts.
 */
package app.routing3

internal class SchemeListEmpty(values: List<String>) : StringListMatcher(values)
