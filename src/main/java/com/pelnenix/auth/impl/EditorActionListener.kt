/*
 * Handles the keyboard action key for three screens, chosen by the type code, and casts the target
 * to match. Type 0 submits an auth form when Done is pressed or a hardware Enter key goes down.
 * Type 1 and every other type forward Go, Next or Done as an Enter key to the keyboard listener of
 * an editor fragment or editor activity. Returning true consumes the action, and false leaves it
 * to the text view's default handling.
 */
package com.pelnenix.auth.impl

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

class EditorActionListener(val target: Any, val type: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (type) {
            0 -> {
                with(target as AuthBaseFragment) {
                    // Enter is matched only on ACTION_DOWN, so the ACTION_UP from the same key
                    // press cannot submit a second time.
                    if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // Both checks always run, neither is skipped
                        val isValid = validate()
                        val isSubmitted = validatePassword(true)
                        val localValid = isValid && isSubmitted
                        if (localValid) {
                            callback?.onSubmitClicked(credentials)
                        } else {
                            // hasErrors is only ever set to true here; a valid submit leaves its
                            // earlier value unchanged.
                            hasErrors = true
                        }
                        true
                    } else {
                        false
                    }
                }
            }
            1 -> {
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    (target as EditorFragment).keyboardListener?.sendEnterKey()
                    true
                } else {
                    false
                }
            }
            else -> {
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    (target as UaeEditorActivity).mathKeyboardListener?.sendEnterKey()
                    true
                } else {
                    false
                }
            }
        }
    }
}
