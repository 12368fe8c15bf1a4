/*
 * Handles hardware keys for either an editor fragment or the editor activity. Backspace and Enter
 * are forwarded to the math keyboard listener, and Back either leaves Math mode or closes the
 * screen. Only ACTION_DOWN events trigger these actions, yet every event is reported as consumed.
 */
package uae.editor

import android.view.KeyEvent
import android.view.View
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import search.result.InputMode

// kind tells whether target is an EditorFragment (FRAGMENT) or a UaeEditorActivity
class EditorKeyListener(
    private val target: Any,
    private val kind: Int,
) : View.OnKeyListener {
    /**
     * Only FRAGMENT is named; any other kind takes the activity branch, so target must be of the
     * type its kind implies or the cast throws.
     */
    companion object {
        const val FRAGMENT = 0
    }

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
            FRAGMENT -> {
                val fragment = target as EditorFragment
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // Delete is forwarded as a named key press; with no listener set, the key
                        // is still consumed.
                        fragment.keyboardListener?.sendAndroidKeyPress("Backspace")
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back in Math mode hides the cursor, turns math mode off, resets the
                        // input type to None and clears focus from searchInput. Otherwise the
                        // activity finishes only when isExpanded() returns false; with a null
                        // listener, null == false is false, so nothing happens.
                        if (fragment.viewModel.viewState.value.inputType == InputMode.Math) {
                            fragment.setCursorVisibility(false)
                            fragment.keyboardListener?.enableMathMode(false)
                            fragment.viewModel.setInputType(InputMode.None)
                            fragment.binding.searchInput.clearFocus()
                        } else {
                            if (fragment.listener?.isExpanded() == false) {
                                fragment.requireActivity().finish()
                            }
                        }
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        fragment.keyboardListener?.sendEnterKey()
                    }
                }
                // Returning true for every key, key-up and unhandled codes included, stops the
                // view from handling them itself.
                return true
            }

            else -> {
                val activity = target as UaeEditorActivity
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        activity.mathKeyboardListener?.sendAndroidKeyPress("Backspace")
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // The activity variant also hides its keyboard and shows the input picker,
                        // which ActivityViewStateCollector hides during Math mode. Outside Math
                        // mode, Back finishes the activity without an expansion check.
                        if (activity.viewModel.viewState.value.inputType == InputMode.Math) {
                            activity.setKeyboardVisible(false)
                            activity.mathKeyboardListener?.enableMathMode(false)
                            activity.binding.inputPicker.visibility = View.VISIBLE
                            activity.viewModel.setInputType(InputMode.None)
                            activity.binding.searchInput.clearFocus()
                        } else {
                            activity.finish()
                        }
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        activity.mathKeyboardListener?.sendEnterKey()
                    }
                }
                return true
            }
        }
    }
}
