/*
 * Walkthrough sequence listener for the editor fragment: starting marks the walkthrough as
 * running, saving stops it through the fragment, and item selection is ignored.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment
import walkthrough.WalkthroughItem
import walkthrough.WalkthroughManager

internal class EditorCallbacksAdapter(private val editorFragment: EditorFragment) : WalkthroughManager.SequenceListener {
    override fun onItemSelected(item: WalkthroughItem) {
    }

    override fun onStart() {
        editorFragment.walkThroughRunning = true
    }

    override fun onSave() {
        editorFragment.stopWalkThrough()
    }
}
