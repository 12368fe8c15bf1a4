/*
 * Switches the editor to math input: records the tap, sets Math input mode, hides the keyboard and
 * picker, loads the math keyboard and enables math mode.
 */
package uae.editor

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardType
import kotlinx.coroutines.launch
import search.result.InputMode

class MathKeyboardClickAction(
    private val activity: UaeEditorActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.trackToolbarItemSelect("math keyboard")
        activity.viewModel.setInputType(InputMode.Math)
        activity.hideKeyboard()
        activity.binding.inputPicker.visibility = View.GONE
        activity.setupKeyboard(KeyboardType.MATH)
        activity.mathKeyboardListener?.enableMathMode(true)
        // lifecycleScope cancels the 100 ms follow-up if the activity is destroyed first.
        activity.lifecycleScope.launch {
            DelayedEditorStateCoroutine(activity).run()
        }
    }
}
