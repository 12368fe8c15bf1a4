/*
 * Switches the fragment to editing mode: of these six views, editorContent alone becomes VISIBLE,
 * while the hint, drag indicator, paste button, container and chips become GONE.
 */
package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.uae.EditorFragment

class HideEditorPlaceholdersAction(
    private val fragment: EditorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.textHint.visibility = View.GONE
        fragment.binding.dragIndicator.visibility = View.GONE
        fragment.binding.editorContent.visibility = View.VISIBLE
        fragment.binding.pasteBtn.visibility = View.GONE
        fragment.binding.container.visibility = View.GONE
        fragment.binding.chipsSuggestions.visibility = View.GONE
    }
}
