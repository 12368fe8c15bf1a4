/*
 * Disables the current user through RemoveUserPreference and then signs out. It shows the outcome
 * as a long toast and refreshes the preference from userService. Only APIError is caught and
 * turned into a failure message. The refresh sits in finally, so it is scheduled even when another
 * exception escapes execute.
 */
package preference.removeuser

import android.widget.Toast
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.preference.RemoveUserPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger2

class RemoveUserSignOutAction(
    private val preference: RemoveUserPreference,
    private val userService: UserService,
    private val apiClient: PelnenixAPIClient,
    private val authServices: AuthServices
) {

    suspend fun execute() {
        try {
            val resultDispatcherMessage =
                try {
                    val userUUID = userService.originalTokenApp
                    // signOut runs only if this call returns normally. An APIError skips it, so
                    // the user stays signed in.
                    RemoveUserPreference.disableUserStatus(preference, userUUID, apiClient)
                    authServices.signOut()
                    "The user was successfully removed"
                } catch (e: APIError) {
                    Logger2.error(e, "Remove user error:")
                    "Fail to remove user: " + e.reason
                }

            // The toast is launched on Dispatchers.Main in GlobalScope, so execute returns without
            // waiting for it to appear.
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(preference.context, resultDispatcherMessage, Toast.LENGTH_LONG)
                    .show()
            }
        } finally {
            // This refresh also runs after a failed removal, letting the preference show the user
            // state as it is after the attempt.
            GlobalScope.launch(Dispatchers.Main) { preference.updateFromUser(userService) }
        }
    }
}
