package walkthrough

import androidx.lifecycle.LifecycleOwner

internal interface WalkthroughPresenter {
    interface WalkthroughCallbacks {
        /**
         * This does nothing by default, so implementers only have to provide onItemClicked.
         */
        fun onItemShown(item: WalkthroughItem) = Unit
        fun onItemClicked(item: WalkthroughItem)
    }

    /**
     * @return `true` if the walkthrough was shown, or `false` if it couldn't be because it didn't have a valid anchor
     * view
     */
    fun show(
        item: WalkthroughItem,
        callbacks: WalkthroughCallbacks,
        progress: WalkthroughProgress,
        lifecycleOwner: LifecycleOwner
    ): Boolean

    fun dismiss()
}
