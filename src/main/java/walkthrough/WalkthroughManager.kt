/*
 * Runs walkthrough sequences one item at a time. A SequenceController keeps a copy of the sequence
 * without items already viewed or currently blocked. showNextItem picks an item, shows it and
 * waits. A click marks the item viewed and asks for the next one. When none is left, finish clears
 * the controller and asks the listener to save.
 */
package walkthrough

import android.content.Context
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import com.pelnenix.walkthrough.R
import logging.Logger2

class WalkthroughManager(context: Context) {

    private val internalSharedPreferences = context.getSharedPreferences(
        "user_walkthrough_shared_prefs",
        Context.MODE_PRIVATE
    )

    /**
     * Read once when the manager is built, so later changes to that preference are not seen by
     * this instance.
     */
    val forceEnabled: Boolean = run {
        val resourceName = context.getString(R.string.pref_walkthrough_backdoor_force_key)
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(resourceName, false)
    }

    val viewedItemsStore = ViewedItemsStore(internalSharedPreferences)

    /**
     * The active controller, which finish sets back to null.
     */
    internal var controller: SequenceController? = null

    internal inner class SequenceController(
        sequence: WalkthroughSequence,
        private val lifecycleOwner: LifecycleOwner,
        private val listener: SequenceListener?,
        val forceShow: Boolean
    ) {

        var currentItem: WalkthroughItem? = null
        /**
         * Filtered once at construction. Items already viewed, or whose preconditions fail at that
         * moment, stay out for the controller's whole life.
         */
        val sequence = WalkthroughSequence(
            key = sequence.key,
            preconditions = sequence.preconditions,
            items = sequence.items
                .filterNot { item ->
                    viewedItemsStore.isViewed(
                        sequenceKey = sequence.key,
                        sequenceItemKey = item.key
                    )
                }
                .filter { item -> item.preconditions.allSatisfied() }
        )
        /**
         * Keys of the items clicked through this controller, in click order.
         */
        val shownKeys = mutableListOf<String>()

        fun finish() {
            val lifecycle = lifecycleOwner.lifecycle
            // The view is dismissed only while the owner is at least STARTED. The controller is
            // cleared and onSave is sent in every case.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                currentItem?.view?.dismiss()
            }
            controller = null
            listener?.onSave()
        }

        @MainThread
        fun showNextItem(
            lastClicked: String? = null
        ) {
            val sequenceKey = sequence.key
            // forceShow bypasses only the sequence-level preconditions, and each item's own
            // preconditions still apply in the loop below.
            val nextItem = if ((sequence.preconditions.allSatisfied() || forceShow)) {
                // Without lastClicked, the search starts at the first item. Otherwise it starts
                // after the last item with that key. For items A, B, C, lastClicked B leaves only
                // C, while C or an unknown key leaves nothing.
                val itemsList = lastClicked
                    ?.let {
                        val lastClickedIndex = sequence.items.indexOfLast { item ->
                            item.key == lastClicked
                        }

                        when {
                            lastClickedIndex < 0 -> emptyList()
                            lastClickedIndex == sequence.items.lastIndex -> emptyList()
                            else -> sequence.items.subList(
                                fromIndex = lastClickedIndex + 1,
                                toIndex = sequence.items.lastIndex + 1
                            )
                        }
                    }
                    ?: sequence.items

                var found: WalkthroughItem? = null
                for (item in itemsList) {
                    if (!item.preconditions.allSatisfied()) {
                        // A required item that cannot be shown ends the search
                        if (item.required) {
                            break
                        }
                        continue
                    }
                    // Checked again because the store can change after the filtered copy is made.
                    if (!viewedItemsStore.isViewed(sequenceKey, item.key)) {
                        found = item
                        break
                    }
                }
                found
            } else {
                null
            }

            if (nextItem == null) {
                Logger2.debug("No next item. Sequence `$sequenceKey` will finish")
                finish()
                return
            }

            val key = nextItem.key

            Logger2.debug("Next item selected: `$sequenceKey##$key`")

            // The progress counts only countable items. For example, with A and C countable and B
            // not, choosing C gives numberOfSteps 2 and currentStep 1. An item that is not countable gets
            // currentStep -1.
            val progressIndicatorSequence = sequence.items
                .asSequence()
                .filter(WalkthroughItem::countableInProgress)

            val progressIndicatorLimit = progressIndicatorSequence.count()
            val progressIndicatorCurrent = progressIndicatorSequence.indexOf(nextItem)

            val walkthroughProgress = WalkthroughProgress(
                numberOfSteps = progressIndicatorLimit,
                currentStep = progressIndicatorCurrent
            )

            // The listener hears of the selection before the item is shown, even if show then
            // fails.
            listener?.onItemSelected(nextItem)

            val callback = object : WalkthroughPresenter.WalkthroughCallbacks {

                // A report that the item was shown ends the whole sequence through finish.
                override fun onItemShown(item: WalkthroughItem) {
                    finish()
                }

                override fun onItemClicked(item: WalkthroughItem) {
                    Logger2.debug("`${sequence.key}##${item.key}` `onNext` called")
                    shownKeys.add(item.key)
                    viewedItemsStore.setIsViewed(
                        sequenceKey = sequence.key,
                        sequenceItemKey = item.key
                    )
                    // Cleared before moving on, so a finish reached from the next step does not
                    // dismiss this item's view again.
                    currentItem = null
                    this@SequenceController.showNextItem(item.key)
                }
            }

            val isShown = nextItem.view.show(
                item = nextItem,
                callbacks = callback,
                progress = walkthroughProgress,
                lifecycleOwner = lifecycleOwner
            )

            if (isShown) {
                Logger2.debug("`${sequenceKey}##${key}` was shown;")
                currentItem = nextItem
            } else {
                Logger2.warn("`${sequenceKey}##${key}` was not shown; `show` returned `false`")
                // An item that failed to show is not marked viewed, and the search resumes after
                // it. Each call starts further along the list, so the recursion stops within as
                // many calls as there are items.
                showNextItem(key)
            }
        }
    }

    internal interface SequenceListener {

        /**
         * Has an empty default, so implementers override onItemSelected only when they need it.
         * onSave and onStart have no default.
         */
        @UiThread
        fun onItemSelected(item: WalkthroughItem) {
        }

        @UiThread
        fun onSave()

        @UiThread
        fun onStart()
    }
}
