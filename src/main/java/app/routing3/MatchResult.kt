/*
 * Outcome of a matcher: Yes with optional extracted values, or NoMatch.
 */
package app.routing3

internal sealed class MatchResult {
    companion object MatchResultCompanion
    data class Yes(val extracted: Map<String, String>? = null) : MatchResult()
    object NoMatch: MatchResult()
}
