/*
 * A focus listener whose behaviour is chosen by kind. For 0 it validates the forgot-password email
 * when the field loses focus and posts a cleared or error state to the view model; any other value
 * hands the event to DateSelector.p.
 */
package auth.dratanix

import android.view.View
import android.widget.EditText
import com.pelnenix.auth.impl.R
import com.pelnenix.auth.impl.dratanix.ForgotPasswordState
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordViewmodel
import com.pelnenix.utils.validEmailFormat
import com.google.android.material.datepicker.DateSelector

class FocusValidationListener(
    private val target: Any,
    private val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // target's type must match kind, a DratanixForgotPasswordViewmodel for 0 and an
        // Array<EditText> otherwise, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val vm = target as DratanixForgotPasswordViewmodel
                if (!hasFocus) {
                    val text = (view as EditText).text.toString()
                    if (validEmailFormat(text)) {
                        // A valid email clears the error, and gaining focus posts nothing.
                        vm.mutableState.value =
                            ForgotPasswordState.ErrorCleared
                    } else {
                        vm.mutableState.value =
                            ForgotPasswordState.ErrorShown(
                                R.string.auth_error_reset_psw_invalid_email
                            )
                    }
                }
            }
            else -> {
                DateSelector.p(target as Array<EditText>, view, hasFocus)
            }
        }
    }
}
