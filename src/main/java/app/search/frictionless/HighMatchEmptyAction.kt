package app.search.frictionless

/**
 * Runs before each high-match request starts; it does nothing.
 */
object HighMatchEmptyAction : () -> Unit {
    override fun invoke() {
        // No-op by default
    }
}
