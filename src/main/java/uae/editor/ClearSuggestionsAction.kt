/*
 * Passes null to the fragment listener's setSearchText and does nothing when no listener is set.
 */
package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.uae.EditorFragment

class ClearSuggestionsAction(
    private val fragment: EditorFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.listener?.setSearchText(null)
    }
}
