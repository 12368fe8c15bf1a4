package app.search.frictionless

/**
 * Receives each similar-questions failure before it is rethrown; ignores it.
 */
object SimilarErrorConsumer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // No-op by default
    }
}
