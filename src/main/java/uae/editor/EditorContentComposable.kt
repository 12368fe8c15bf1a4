/*
 * Renders suggestion chips whose clicks replace the editor text through ReplaceEditorTextAction
 * for this fragment.
 */
package uae.editor

import androidx.compose.runtime.Composable
import app.uae.chips.SuggestionChips
import com.pelnenix.feature.search.impl.uae.EditorFragment

@Composable
fun EditorContentComposable(fragment: EditorFragment) {
    SuggestionChips(
        onChipClicked = ReplaceEditorTextAction(fragment),
    )
}
