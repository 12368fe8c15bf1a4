/*
 * Handles the balloon's primary action by closing the presenter first, then reporting the item to
 * the callbacks as clicked.
 */
package walkthrough

import android.view.View

internal class WalkthroughClickListener(
    private val balloon: BalloonWalkthroughPresenter,
    private val callbacks: WalkthroughPresenter.WalkthroughCallbacks,
    private val item: WalkthroughItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        balloon.dismiss()
        callbacks.onItemClicked(item)
    }
}
