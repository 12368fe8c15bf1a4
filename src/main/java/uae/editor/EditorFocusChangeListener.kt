/*
 * Sends focus from the editor to the keyboard text field, then opens the keyboard that fits the
 * view model's current input mode.
 */
package uae.editor

import android.view.View
import androidx.core.view.isVisible
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import search.result.InputMode

class EditorFocusChangeListener(private val activity: UaeEditorActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.binding.keyboardEt.requestFocus()
            // Math mode acts only while the math keyboard is hidden; a visible one is left alone,
            // and Math never falls through to the keyboard editor.
            if (activity.viewModel.viewState.value.inputType == InputMode.Math &&
                activity.binding.keyboard.isVisible.not()
            ) {
                activity.mathKeyboardListener?.enableMathMode(true)
                activity.setKeyboardVisible(true)
            } else if (
                activity.viewModel.viewState.value.inputType == InputMode.Bar || activity.viewModel.viewState.value.inputType == InputMode.Camera ||
                activity.viewModel.viewState.value.inputType == InputMode.None ||
                (activity.viewModel.viewState.value.inputType == InputMode.Html && !activity.purchaseDialogShown)
            ) {
                // Html mode reaches here only while no purchase dialog is shown.
                activity.showKeyboardEditor()
            }
        }
    }
}
