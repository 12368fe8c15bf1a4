/*
 * Hides the JS cursor, sends a Backspace key press, then dismisses the listener; null listeners
 * are skipped.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment

class BackspaceAction(
    private val fragment: EditorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.setJsCursorVisible(false)
        fragment.keyboardListener?.sendAndroidKeyPress("Backspace")
        fragment.listener?.dismiss()
    }
}
