/*
 * Starts a password reset for one email through the view model's auth services. When they report
 * back with an SdkError, the result is handled inside the view model's coroutine scope.
 */
package auth.dratanix

import androidx.lifecycle.viewModelScope
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordHandleResultLambda
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordViewmodel
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import kotlinx.coroutines.launch

internal class ResetPasswordCoroutine(
    private val viewmodel: DratanixForgotPasswordViewmodel,
    private val email: String
) {
    /**
     * The outcome is handled only through ResetPasswordCallback and is never returned here.
     */
    fun resetPassword() {
        val authServices = viewmodel.authServices
        val callback = ResetPasswordCallback(viewmodel)
        authServices.resetPassword(email, callback)
    }

    class ResetPasswordCallback(
        private val viewmodel: DratanixForgotPasswordViewmodel
    ) : (ErrorManager.SdkError) -> Unit {
        override fun invoke(error: ErrorManager.SdkError) {
            // Launching in viewModelScope ties the handling to the view model, so it is cancelled
            // once the view model is cleared.
            viewmodel.viewModelScope.launch {
                // A fresh DratanixForgotPasswordHandleResultLambda is built for each result and
                // invoked at once.
                DratanixForgotPasswordHandleResultLambda(error, viewmodel)()
            }
        }
    }
}
