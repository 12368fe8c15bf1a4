/*
 * Preference that shows the signed-in user's name, email and uuid, and on click disables that
 * user's account on the identity service and then signs them out. The click starts a background
 * coroutine that posts the status change, signs out and toasts the outcome. In its finally block
 * it refreshes the summary on the main thread. An APIError is logged and toasted with its reason.
 * Both the summary and the enabled state are rebuilt from UserService each time refreshSummary
 * runs.
 */
package com.pelnenix.sdk.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.preference.Preference
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest
import com.pelnenix.sdk.app.PelnenixSDK
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.log.Logger
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RemoveUserPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr) {
    /**
     * All three services are fetched from PelnenixSDK once, when the preference is constructed.
     */
    private val userService: UserService = PelnenixSDK.getUserService()
    private val authServices: AuthServices = PelnenixSDK.getAuthServices()
    private val apiClient: PelnenixAPIClient = PelnenixSDK.getPelnenixApiClient()

    init {
        refreshSummary()
        setOnPreferenceClickListener {
            GlobalScope.launch {
                try {
                    val userUUID = userService.userUUID
                    disableUserStatus(userUUID!!)
                    // Sign-out runs only if the status request returned without throwing, so a
                    // failed request leaves the user signed in.
                    authServices.signOut()
                    showToast("The user was successfully removed")
                } catch (apiError: APIError) {
                    Logger.e(apiError, "Remove user error:")
                    showToast("Fail to remove user: ${apiError.reason}")

                } finally {
                    // Summary and enabled state are view properties, so the refresh is posted to
                    // the main thread; it runs after both success and failure.
                    GlobalScope.launch(Dispatchers.Main) {
                        refreshSummary()
                    }
                }

            }
            true
        }
    }

    // Marks the user's account as disabled on the identity service.
    private fun disableUserStatus(userUUID: String) {
        val request =
            PelnenixAPIRequest(
                Method.POST,
                "http://identity.test3.internal.example:6033/odin-external/rest/v1/my/status",
                StatusResponseType(),
                false
            )
        request.headers["x-pelnenix-userid"] = userUUID
        request.headers["content-type"] = "application/vnd.pelnenix-odin.v2+json"
        val body = JsonObject()
        body.addProperty("status", "DISABLED")
        body.addProperty("performer", "test")
        request.body = body
        request.setShouldCacheResponses(false)
        apiClient.executeRequest(request)
    }

    private fun showToast(message: String) {
        // Callers run on a background dispatcher, so the toast is posted to the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun refreshSummary() {
        if (userService.isSignedIn) {
            isEnabled = true
            // For a signed-in user this yields three lines, such as "name: ...", "email: ...",
            // "uuid: ...". trimMargin strips the leading whitespace and the '|' markers.
            summary = """name: ${userService.displayName}
                    |email: ${userService.email}
                    |uuid: ${userService.userUUID}""".trimMargin()
        } else {
            isEnabled = false
            summary = "User is not signed in"
        }

    }
}
