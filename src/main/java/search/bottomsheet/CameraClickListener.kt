/*
 * Camera click: clears editor state only while the sheet is collapsed, then sets camera mode,
 * resets it to None, and dispatches the camera action.
 */
package search.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import search.result.InputMode

internal class CameraClickListener(
    val controller: EditorSheetController,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (controller.sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            controller.editorFragment.clearEditorState()
        }
        // The mode ends as None; only the dispatched action carries Camera.
        controller.editorFragment.setMode(mode = InputMode.Camera)
        controller.editorFragment.setMode(mode = InputMode.None)
        controller.editorFragment.dispatchAction(action = InputMode.Camera)
    }
}
