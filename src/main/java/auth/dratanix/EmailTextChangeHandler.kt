/*
 * Called with each new email text, it posts a SubmitEnabled state whose flag tells whether the
 * text has a valid email format.
 */
package auth.dratanix

import com.pelnenix.auth.impl.dratanix.ForgotPasswordState
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordViewmodel
import com.pelnenix.utils.validEmailFormat

internal class EmailTextChangeHandler(
    private val viewmodel: DratanixForgotPasswordViewmodel
) : (String) -> Unit {
    override fun invoke(email: String) {
        // Assigning the value replaces whatever state was there before, including an error state.
        viewmodel.mutableState.value =
            ForgotPasswordState.SubmitEnabled(validEmailFormat(email))
    }
}
