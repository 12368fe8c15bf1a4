package achievement.checklist.compose

/**
 * Wraps a click handler so that a null handler does nothing.
 */
private class OptionalAction(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
