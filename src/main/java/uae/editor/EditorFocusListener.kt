/*
 * When the view gains focus, moves focus to editorInput, turns math mode and the cursor back on in
 * Math mode, and shows the keyboard input for some modes. Losing focus does nothing.
 */
package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.uae.EditorFragment
import search.result.InputMode

class EditorFocusListener(
    private val fragment: EditorFragment,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.binding.editorInput.requestFocus()
            if (fragment.viewModel.viewState.value.inputType == InputMode.Math) {
                fragment.keyboardListener?.enableMathMode(true)
                fragment.setCursorVisibility(true)
            }
            // && binds tighter than ||, so the keyboardShown check applies only to Html; Bar,
            // Camera and None always call showKeyboardInput.
            if (fragment.viewModel.viewState.value.inputType == InputMode.Bar ||
                fragment.viewModel.viewState.value.inputType == InputMode.Camera ||
                fragment.viewModel.viewState.value.inputType == InputMode.None ||
                fragment.viewModel.viewState.value.inputType == InputMode.Html && !fragment.keyboardShown
            ) {
                fragment.showKeyboardInput()
            }
        }
    }
}
