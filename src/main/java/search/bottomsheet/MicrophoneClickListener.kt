/*
 * Microphone click: sets microphone mode, resets it to None, then dispatches the microphone
 * action; unlike camera and photo, it never clears editor state.
 */
package search.bottomsheet

import android.view.View
import search.result.InputMode

internal class MicrophoneClickListener(
    private val controller: EditorSheetController,
) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.editorFragment.setMode(mode = InputMode.Microphone)
        controller.editorFragment.setMode(mode = InputMode.None)
        controller.editorFragment.dispatchAction(action = InputMode.Microphone)
    }
}
