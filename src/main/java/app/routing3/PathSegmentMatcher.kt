/*
 * Matches one path segment, either exactly against a literal or by capturing it under a
 * placeholder name.
 */
package app.routing3

import app.util.placeholderName

internal sealed class PathSegmentMatcher : Matcher<String>  {
    companion object PathSegmentMatcherCompanion

    class PlaceholderSegmentMatcher(segment: String) : PathSegmentMatcher() {
        private val name: String
            = placeholderRegex.find(segment)?.value?.placeholderName() ?: ""
        override fun match(input: String): MatchResult {
            // Accepts any input and returns it under the placeholder name.
            return MatchResult.Yes(mapOf(name to input))
        }
        companion object {
            val placeholderRegex  = "^\\{(.*?)\\}$".toRegex()
        }
    }

    class LiteralSegmentMatcher(val literal: String) : PathSegmentMatcher() {
        /**
         * Exact and case-sensitive, so "Item" does not match the literal "item".
         */
        override fun match(input: String): MatchResult =
            if (input == literal) MatchResult.Yes() else MatchResult.NoMatch
    }
}
