/*
 * Single-method contract that the path, query and string-list matchers implement.
 */
package app.routing3

internal fun interface Matcher<T> {
    fun match(input: T): MatchResult
}
