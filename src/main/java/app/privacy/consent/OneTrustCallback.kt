/*
 * Records the consent SDK's setup result on the shared OneTrustSdkImpl. initResult, set here,
 * decides whether checkStatus answers right away from stored consent. On success, the callback
 * only sets the flag and emits an event. On failure, it also sends each group callback its stored
 * consent and registers a default-network callback once.
 */
package app.privacy.consent

import android.content.Context
import android.net.ConnectivityManager
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse

@Suppress("OVERRIDE_DEPRECATION")
internal class OneTrustCallback(private val sdk: OneTrustSdkImpl) : OTCallback {

    override fun onSuccess(otSuccessResponse: OTResponse) {
        sdk.initResult = true
        sdk.eventChannel.trySend(PrivacyEvent.SetupSuccess)
    }

    override fun onFailure(otErrorResponse: OTResponse) {
        sdk.initResult = false

        val code = otErrorResponse.responseCode
        val description = otErrorResponse.responseMessage
        sdk.eventChannel.trySend(PrivacyEvent.InitFailure(code, description))

        // Works on snapshot copies, so callbacks see a stable view. A group with no stored value
        // is treated as consented (true).
        val consentMap = sdk.privacyPreferences.consentMap.toMap()

        sdk.groupCallbacks.toMap().forEach { (groupId, onNewStatus) ->
            val currentStatus = consentMap.getOrDefault(groupId, true)
            onNewStatus.forEach { it.invoke(currentStatus) }
        }

        // The flag keeps repeated failures from registering more than one network callback.
        if (!sdk.networkCallbackRegistered) {
            sdk.networkCallbackRegistered = true
            val connectivityManager = sdk.context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

            val networkCallback = NetworkReadyCallback(connectivityManager, sdk)
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }
    }
}
