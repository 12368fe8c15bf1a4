package walkthrough

/**
 * A walkthrough: its items in order, shown while the sequence's preconditions hold. key names the
 * sequence in the viewed-items store.
 */
internal data class WalkthroughSequence(
    val key: String,
    val preconditions: List<WalkthroughPrecondition>,
    val items: List<WalkthroughItem>,
)
