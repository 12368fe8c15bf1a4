/*
 * Wraps the text of a regex match in em tags, so it fits as the transform argument of
 * Regex.replace.
 */
package app.mystuff

object EmphasizeMatch: (MatchResult) -> String {
    override fun invoke(matchResult: MatchResult): String {
        return "<em>" + matchResult.value + "</em>"
    }
}
