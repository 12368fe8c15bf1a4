package com.pelnenix.auth.impl

import android.text.Editable
import android.text.TextWatcher

internal class PasswordTextWatcher(private val fragment: AuthBaseFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    /**
     * Runs on every edit with checkPwdFormat false, so only the empty-password error appears while
     * typing.
     */
    override fun afterTextChanged(editable: Editable) {
        fragment.validatePassword(false)
    }

}
