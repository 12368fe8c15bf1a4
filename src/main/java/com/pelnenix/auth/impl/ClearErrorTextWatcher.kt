/*
 * Clears the email field's error and resets the stored email to an empty string once the field is
 * emptied; non-empty text and the other two callbacks change nothing.
 */
package com.pelnenix.auth.impl

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

internal class ClearErrorTextWatcher(private val fragment: AuthBaseFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        if (TextUtils.isEmpty(editable.toString())) {
            fragment.emailLayout?.isErrorEnabled = false
            fragment.emailLayout?.error = null
            fragment.credentials?.email = ""
        }
    }

}
