/*
 * Steps a composable walkthrough through tutorial items one at a time and publishes the current
 * one in a state flow. start builds an inner Sequence and advances it once. Each balloon advance
 * reports a click and moves to the next unseen item, or ends the run after the last. showItem lets
 * each keyed composable draw its balloon only while running.
 */
package content

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import com.pelnenix.walkthrough.analytics.ComposeWalkthroughEvent
import logging.Logger2
import reporting.Reporter
import javax.inject.Inject

class WalkthroughHandler @Inject constructor() {

    /**
     * Holds EMPTY_ITEM whenever nothing is running, and finish resets it here.
     */
    private val currentItem = MutableStateFlow<TutorialContentItem>(EMPTY_ITEM)
    private var sequence: Sequence? = null
    private var started: Boolean = false

    /** True from start until the sequence finishes. */
    val isRunning: Boolean get() = started

    /** The screen showing the walkthrough; asked to hide it when a step's anchor is not drawn. */
    var callback: Callback? = null

    fun interface Callback {
        fun hideVerticalWalkthrough()
    }

    fun interface Advancer {

        fun advance()

    }

    data class ItemPlacement(
        val itemIndice: Int,
        val totalItems: Int
    )

    inner class Sequence(
        val items: List<TutorialContentItem>,
        val reporter: Reporter?
    ) : Advancer {

        /**
         * Starts before the first item, so the first advance lands on index 0.
         */
        private var position: Int = -1

        /**
         * Repeats are found with contains, so TutorialContentItem equality decides what counts as
         * already shown.
         */
        private val shown = ArrayList<TutorialContentItem>()

        override fun advance() {
            (sequence)?.reporter?.reportClickstream(
                ComposeWalkthroughEvent.ClickstreamInteraction(
                    contentItem = items[position],
                    position = position
                )
            )

            // Advancing with the last item current ends the walkthrough instead of moving on.
            if (position >= items.size - 1) {
                finish()
                return
            }

            position++

            if (position >= items.size) return

            // Items that were already shown are skipped.
            if (shown.contains(items[position])) {
                // Recursion skips runs of repeats, and repeats at the tail end in finish.
                advance()
                return
            }
            shown.add(items[position])
            currentItem.value = items[position]
        }

        fun finish() {
            started = false
            currentItem.value = EMPTY_ITEM
            sequence = null
        }
    }

    val currentItemFlow = currentItem.asStateFlow()

    @Composable
    fun showItem(
        content: @Composable () -> Unit,
        balloonAlignment: BalloonAlignment,
        triggeringKey: String,
        key: String
    ): Boolean {
        if (triggeringKey != key || !started) return false
        // Once started but with no sequence, this claims the slot and returns true without
        // drawing.
        val currentSequence = sequence ?: return true
        val currentItemFromSequence = currentSequence.items.find { it.key == triggeringKey }
        if (currentItemFromSequence == null) {
            Logger2.d("WalkthroughHandlerCompose", "item not found for key $triggeringKey")
            // A key that is not in the sequence ends the whole walkthrough.
            sequence?.finish()
            return false
        }
        // Only the current item is numbered, 1-based: with three items and the second current,
        // this gives (2, 3), and other items get null.
        val placement = currentItem.value.let { current ->
            if (currentItemFromSequence.key == current.key) {
                ItemPlacement(
                    itemIndice = currentSequence.items.indexOf(currentItemFromSequence) + 1,
                    totalItems = currentSequence.items.size
                )
            } else {
                null
            }
        }

        GenericWalkthroughBalloon(
            comp = content,
            advancer = currentSequence,
            balloonText = currentItemFromSequence,
            itemPlacement = placement,
            balloonAlignment = balloonAlignment
        )

        // Non-current items report position 0.
        sequence?.reporter?.reportView(
            ComposeWalkthroughEvent.ClickstreamView(
                contentItem = currentItemFromSequence,
                position = placement?.itemIndice ?: 0
            )
        )
        return true
    }

    fun start(itemSequence: List<TutorialContentItem>, reporter: Reporter?) {
        // A start while one is already set is ignored rather than replacing it.
        if (sequence != null) return

        started = true

        sequence = Sequence(itemSequence, reporter = reporter).apply {
            advance()
        }
    }

}
