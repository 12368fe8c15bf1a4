/*
 * Revalidates the password when the layout gets its edit text, but only if that field has focus.
 */
package auth.dratanix

import com.google.android.material.textfield.TextInputLayout

class EditTextAttachedListener(
    private val fragment: DratanixSignInFragment
) : TextInputLayout.OnEditTextAttachedListener {
    override fun onEditTextAttached(view: TextInputLayout) {
        val fragment = this.fragment
        if (fragment.binding.passwordEditText.hasFocus()) {
            // Passing false means an invalid non-empty password clears the error instead of
            // showing one.
            fragment.validatePassword(false)
        }
    }
}
