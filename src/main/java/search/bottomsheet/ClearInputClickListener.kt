/*
 * Clears the search text by passing null, then toggles the keyboard mode.
 */
package search.bottomsheet

import android.view.View

internal class ClearInputClickListener(
    private val controller: EditorSheetController,
) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.setSearchText(text = null)
        controller.toggleKeyboardMode()
    }
}
