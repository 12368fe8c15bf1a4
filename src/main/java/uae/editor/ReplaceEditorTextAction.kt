/*
 * Chip-click handler: writes a space, clears the editor state, writes the chip text, then shows
 * the keyboard input.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment

class ReplaceEditorTextAction(
    private val fragment: EditorFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.keyboardListener?.reconstructInput(" ", true)
        fragment.keyboardListener?.clearEditorState()
        fragment.keyboardListener?.reconstructInput(text, true)
        fragment.showKeyboardInput()
    }
}
