/*
 * Preference that summarises the signed-in user from UserService and is disabled when no one is
 * signed in. Its companion provides a static call that posts a DISABLED status for a given user id
 * to an identity endpoint through PelnenixAPIClient.
 */
package com.pelnenix.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.pelnenix.auth.api.UserService
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest
import com.google.gson.JsonObject
import preference.removeuser.ApiResponseVoidTypeToken

class RemoveUserPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    :
    Preference(context, attrs, defStyleAttr) {

    /**
     * The summary and enabled state change only when this method runs, so callers must invoke it
     * again after login state changes.
     */
    fun updateFromUser(service: UserService) {
        if (service.isLoggedIn) {
            isEnabled = true
            val userName = service.loggedInDisplayName
            val email = service.email
            // The uuid line of the summary is filled from originalTokenApp.
            val userId = service.originalTokenApp
            // trimMargin removes leading whitespace through each pipe, which leaves three lines:
            // name, email and uuid.
            summary = """name: $userName
                    |email: $email
                    |uuid: $userId
""".trimMargin()
        } else {
            isEnabled = false
            summary = "User is not signed in"
        }
    }

    companion object {
        // Sets the given user's status to DISABLED on the identity service.
        @JvmStatic
        @Throws(APIError::class)
        fun disableUserStatus(preference: RemoveUserPreference, userId: String, client: PelnenixAPIClient) {

        val url = "http://identity.test3.example:6033/odin-external/rest/v1/my/status"
        val method = Method.POST
        val typeToken = ApiResponseVoidTypeToken()
        val isDeviceRequestSigningRequired = false

        // The request is unsigned, its response is not cached, and the user is identified by a
        // header rather than in the URL.
        val apiRequest = PelnenixAPIRequest(method, url, typeToken, isDeviceRequestSigningRequired)
        apiRequest.headers["x-pelnenix-userid"] = userId
        apiRequest.headers["content-type"] = "application/vnd.pelnenix-odin.v2+json"
        val jsonBody = JsonObject().apply {
            addProperty("status", "DISABLED")
            addProperty("performer", "test")
        }
        apiRequest.setBody(jsonBody)
        apiRequest.setShouldCacheResponses(false)
        // Failures propagate as APIError, which @Throws declares for Java callers. Nothing from
        // the response is returned.
        client.executeRequest(apiRequest)

        }
    }
}
