/*
 * Calls the fragment's validatePassword(false) after every edit, so the password error follows the
 * text as it is typed; the other two callbacks do nothing.
 */
package com.pelnenix.auth.impl

import android.text.Editable
import android.text.TextWatcher

internal class PasswordTextWatcher(private val fragment: AuthBaseFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        fragment.validatePassword(false)
    }

}
