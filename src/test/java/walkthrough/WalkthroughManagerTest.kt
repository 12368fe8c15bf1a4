/*
 * Drives WalkthroughManager's SequenceController with a recording presenter that always reports an
 * item as shown and keeps the callbacks of the latest item. A test starts a sequence by building a
 * controller, storing it on the manager and asking for the next item. It then moves through the
 * sequence by clicking items through those callbacks. Viewed items outlast the manager, so a
 * second manager on the same application skips them. A failing sequence precondition blocks the
 * run unless it is forced.
 */
package walkthrough

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalkthroughManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    private val owner = object : LifecycleOwner {
        // The state is set straight to RESUMED and never moved, so the owner stays active for the
        // whole test.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /** Shows every item it is asked to and remembers the callbacks of the last one. */
    private class Recorder : WalkthroughPresenter {
        val shown = mutableListOf<String>()
        lateinit var callbacks: WalkthroughPresenter.WalkthroughCallbacks

        override fun show(
            item: WalkthroughItem,
            callbacks: WalkthroughPresenter.WalkthroughCallbacks,
            progress: WalkthroughProgress,
            lifecycleOwner: LifecycleOwner,
        ): Boolean {
            shown += item.key
            this.callbacks = callbacks
            return true
        }

        override fun dismiss() = Unit
    }

    /**
     * The controller is stored before showNextItem, so the later assertNull can only pass if
     * finishing the sequence cleared it.
     */
    private fun start(manager: WalkthroughManager, sequence: WalkthroughSequence, force: Boolean = false) =
        manager.SequenceController(sequence, owner, null, force).also {
            manager.controller = it
            it.showNextItem()
        }

    @Test
    fun clickedItemsShowOnceInOrderAndANewRunSkipsThem() {
        val recorder = Recorder()
        val items = listOf(WalkthroughItem(key = "a", view = recorder), WalkthroughItem(key = "b", view = recorder))
        val sequence = WalkthroughSequence("tour", emptyList(), items)
        val manager = WalkthroughManager(context)

        start(manager, sequence)
        // Clicking a brings up b, whose callbacks then replace a's in the recorder.
        recorder.callbacks.onItemClicked(items[0])
        recorder.callbacks.onItemClicked(items[1])

        assertEquals(listOf("a", "b"), recorder.shown)
        assertNull(manager.controller)
        // The viewed items are stored: a later run (a new manager on the same preferences) shows nothing.
        start(WalkthroughManager(context), sequence)
        assertEquals(listOf("a", "b"), recorder.shown)
    }

    @Test
    fun failingSequencePreconditionShowsNothingUnlessForced() {
        val recorder = Recorder()
        val sequence = WalkthroughSequence("gated", listOf(WalkthroughPrecondition { false }),
            listOf(WalkthroughItem(key = "a", view = recorder)))

        start(WalkthroughManager(context), sequence)
        assertEquals(emptyList<String>(), recorder.shown)

        // The unforced run showed nothing and so marked nothing as viewed; forcing past the
        // precondition shows a.
        start(WalkthroughManager(context), sequence, force = true)
        assertEquals(listOf("a"), recorder.shown)
    }
}
