/*
 * Error hook for the high-match similar-questions search; ignores every failure.
 */
package app.search.frictionless

object HighMatchErrorConsumer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // No-op by default
    }
}
