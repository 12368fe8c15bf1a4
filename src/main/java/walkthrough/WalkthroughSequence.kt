package walkthrough

/**
 * An ordered walkthrough under one key. The sequence shows only while all its preconditions hold;
 * items already viewed under this key are skipped.
 */
data class WalkthroughSequence(
    val key: String,
    val preconditions: List<WalkthroughPrecondition>,
    val items: List<WalkthroughItem>,
) {
    val size: Int
        get() = items.size
}
