/*
 * Turns MFA opt-in off through the repository and sets the view model's checked state to the
 * reply's success flag; any exception unchecks it and logs the message.
 */
package app.mfa

import com.pelnenix.auth.impl.mfa.MfaCellViewModel
import logging.Logger2

class DisableMfaCoroutine(private val viewModel: MfaCellViewModel) {

    suspend fun run() {
        try {
            val response = viewModel.mfaCellRepo.setOptInMfa(false)
            viewModel.setChecked(response.isSucceed)
        } catch(e: Exception) {
            viewModel.setChecked(false)
            Logger2.d("disableMfa ${e.message}")
        }
    }
}
