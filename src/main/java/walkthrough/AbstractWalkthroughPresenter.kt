package walkthrough

import android.view.View
import androidx.lifecycle.LifecycleOwner

internal abstract class AbstractWalkthroughPresenter: WalkthroughPresenter {
    abstract val anchorView: View?

    abstract fun showAnchored(
        item: WalkthroughItem,
        anchorView: View,
        callbacks: WalkthroughPresenter.WalkthroughCallbacks,
        progress: WalkthroughProgress,
        lifecycleOwner: LifecycleOwner
    )

    /**
     * @return `true` if the walkthrough was shown, or `false` if it couldn't be because it didn't have a valid anchor
     * view
     */
    override fun show(
        item: WalkthroughItem,
        callbacks: WalkthroughPresenter.WalkthroughCallbacks,
        progress: WalkthroughProgress,
        lifecycleOwner: LifecycleOwner
    ): Boolean {
        // The anchor is read once, so the checks and showAnchored use the same view.
        val view = anchorView
        // The anchor must be attached, visible and laid out with nonzero size. Before the first
        // layout pass the width is 0, so nothing is shown and false is returned.
        return if ((view != null) &&
            view.isAttachedToWindow &&
            view.visibility == View.VISIBLE &&
            view.width > 0 &&
            view.height > 0
        ) {
            showAnchored(item, view, callbacks, progress, lifecycleOwner)
            true
        } else {
            false
        }
    }
}
