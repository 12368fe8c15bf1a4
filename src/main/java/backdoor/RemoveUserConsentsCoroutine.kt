/*
 * Asks the fragment's legal-info service for the privacy status and reports success in a long
 * toast. An APIError is logged and its reason is shown instead. The toasts go through
 * runOnUiThread because the caller launches this off the main thread. They are skipped when the
 * fragment has no activity.
 */
package backdoor

import android.widget.Toast
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import logging.Logger2

//// coroutine to run while remove user consents from the backdoor
class RemoveUserConsentsCoroutine(private val fragment: BackdoorFragment) {

    suspend operator fun invoke() {
        try {
            fragment.legalInfoService.getPrivacyStatus()

            fragment.activity?.runOnUiThread {
                Toast.makeText(fragment.activity, "The user consents was successfully removed", Toast.LENGTH_LONG).show()
            }
        } catch (e: APIError) {
            Logger2.forest.e(e, "Remove user consents error:")

            fragment.activity?.runOnUiThread {
                Toast.makeText(fragment.activity, "Fail to remove user consents: ${e.reason}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
