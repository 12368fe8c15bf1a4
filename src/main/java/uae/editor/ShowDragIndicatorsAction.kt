package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.uae.EditorFragment

/** Shows the editor's drag indicator again (HideEditorPlaceholdersAction hides it). */
class ShowDragIndicatorsAction(private val fragment: EditorFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.dragIndicator.visibility = View.VISIBLE
    }
}
