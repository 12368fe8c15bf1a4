/*
 * Moves the sheet to the half-expanded state, not fully collapsed, each time it is invoked.
 */
package search.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class CollapseSheetAction(private val controller: EditorSheetController) : () -> Unit {
    val state = BottomSheetBehavior.STATE_HALF_EXPANDED

    override fun invoke() {
        controller.sheetBehavior.state = state
    }
}
