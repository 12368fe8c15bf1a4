/*
 * Matches input by exact, case-sensitive membership, so an empty list never matches.
 */
package app.routing3

internal open class StringListMatcher(val values: List<String>) : Matcher<String> {
    override fun match(input: String): MatchResult =
        if (input in values) MatchResult.Yes() else MatchResult.NoMatch
}
