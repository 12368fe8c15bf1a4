/*
 * Handles the consent-status broadcast for one SDK id. Every status, including a missing one, is
 * reported as a ConsentChanged event on the SDK's channel. When a status is present, it is also
 * written into the shared consent map, that map is saved as JSON in preferences, and the result
 * goes to the caller's callback.
 */
package app.privacy.consent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelnenix.core.privacy.api.SDKId

internal class ConsentChangeReceiver(
    private val sdk: OneTrustSdkImpl,
    private val sdkId: SDKId,
    private val onNewStatus: (Boolean) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra reads as -1. That value is reported as "notCollected" and is neither
        // stored nor forwarded. 1 means given, and any other value, for example 0, counts as not
        // given.
        val status = intent.getIntExtra("OTT_EVENT_STATUS", -1)
        sdk.eventChannel.trySend(
            PrivacyEvent.ConsentChanged(
                sdkName = sdkId.name,
                status = when (status) {
                    -1 -> "notCollected"
                    1 -> "given"
                    else -> "notGiven"
                }
            )
        )

        if (status != -1) {
            val given = status == 1
            val preferences = sdk.privacyPreferences
            preferences.consentMap[sdkId.id] = given
            preferences.privacyPreferences.edit()
                .putString("key_consent_map", preferences.gson.toJson(preferences.consentMap))
                .apply()
            onNewStatus.invoke(status == 1)
        }
    }
}
