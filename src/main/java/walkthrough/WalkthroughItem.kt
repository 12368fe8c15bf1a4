package walkthrough

/**
 * Self-contained walkthrough item to help coordinate various walkthroughs
 */
internal data class WalkthroughItem(
    val key: String = "mtc_walkthrough_item_1",
    val preconditions: List<WalkthroughPrecondition> = emptyList(),
    val required: Boolean = false,
    val countableInProgress: Boolean = true,
    val showProgressByOneItem: Boolean = true,
    val view: WalkthroughPresenter
)
