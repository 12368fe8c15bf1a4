package app.search.frictionless

/**
 * Runs before each similar-questions request starts; it does nothing.
 */
object SimilarEmptyAction : () -> Unit {
    override fun invoke() {
        // No-op by default
    }
}
