/*
 * Checks whether a query map suits a route: QueryMapMatcher accepts any map, and
 * QueryTemplateMatcher requires the keys named by placeholders.
 */
package app.routing3

import app.util.placeholderName

internal sealed class QueryMatcher: Matcher<Map<String, String>> {
    companion object QueryMatcherCompanion
    object QueryMapMatcher: QueryMatcher() {
        override fun match(input: Map<String, String>): MatchResult = MatchResult.Yes(input)
    }
    class QueryTemplateMatcher(template: String): QueryMatcher() {
        private val requiredKeys: Set<String>
                = placeholderRegex.findAll(template).map {
            it.value.placeholderName()
        }.toSet()
        override fun match(input: Map<String, String>): MatchResult {
            // Extra keys are allowed, and an empty key set matches any map.
            return if (input.keys.containsAll(requiredKeys)) MatchResult.Yes(input)
            else MatchResult.NoMatch
        }
        companion object {
            val placeholderRegex  = "\\{(.*?)\\}".toRegex()
        }
    }
}
