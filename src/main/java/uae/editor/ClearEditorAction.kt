/*
 * Confirm action of the clear-all dialog: it tracks the action, clears the web editor state, then
 * hides any study banner and drops the reference to it.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment

class ClearEditorAction(private val editorFragment: EditorFragment) : Function0<Unit> {
    override fun invoke() {
        editorFragment.viewModel.trackClearAll()
        editorFragment.keyboardListener?.clearEditorState()
        editorFragment.studyBanner?.hide()
        editorFragment.studyBanner = null
    }
}
