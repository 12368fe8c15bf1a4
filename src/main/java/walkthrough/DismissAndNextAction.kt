/*
 * A no-argument action that closes the balloon presenter and then reports the item to the
 * callbacks as clicked.
 */
package walkthrough

internal class DismissAndNextAction(
    private val dialog: BalloonWalkthroughPresenter,
    private val listener: WalkthroughPresenter.WalkthroughCallbacks,
    private val item: WalkthroughItem
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        listener.onItemClicked(item)
    }
}
