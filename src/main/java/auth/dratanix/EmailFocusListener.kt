/*
 * Checks the email field's format when it loses focus, and then sets or clears the error on the
 * fragment's email layout.
 */
package auth.dratanix

import android.view.View
import android.widget.EditText
import com.pelnenix.auth.impl.R
import com.pelnenix.utils.validEmailFormat

class EmailFocusListener(
    private val fragment: DratanixSignInFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val fragment = this.fragment
        // Gaining focus changes nothing.
        if (!hasFocus) {
            // The cast means this listener must be attached to an EditText.
            val text = (view as EditText).text.toString()
            if (validEmailFormat(text)) {
                // Disabling the error as well as nulling it also removes the layout's error area.
                fragment.binding.emailLayout.isErrorEnabled = false
                fragment.binding.emailLayout.error = null
            } else {
                fragment.binding.emailLayout.isErrorEnabled = true
                fragment.binding.emailLayout.error =
                    fragment.getString(R.string.auth_error_email_invalid)
            }
        }
    }
}
