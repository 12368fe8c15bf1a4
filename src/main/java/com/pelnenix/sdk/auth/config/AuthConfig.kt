/*
 * Resolves authentication settings, letting debug preferences override them when a backdoor flag
 * is stored in SharedPreferences. Each public property reads preferences again on every access, so
 * nothing is cached and results follow any change to the stored values. The backend, token TTL and
 * MFA control properties return null while the flag is off. isMfaSupported instead falls back to
 * the foundation configuration. Stored strings are matched against known option values, and a
 * missing or unknown string also yields null.
 */
package com.pelnenix.sdk.auth.config

import android.content.Context
import android.content.SharedPreferences
import com.pelnenix.sdk.R
import com.pelnenix.sdk.config.FoundationConfiguration
import com.pelnenix.sdk.log.Logger
import javax.inject.Inject

class AuthConfig @Inject constructor(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val foundationConfiguration: FoundationConfiguration
) {

    /**
     * Maps the stored string to the option with an equal headerValue. For example, "t02" gives
     * ThirtySeconds, and any other value gives null; the result is logged before it is returned.
     */
    private fun getAuth0TokenTTLBackdoor() = if (isBackdoorEnabled()) {
        val prefString = context.getString(R.string.pref_auth0_token_ttl_type)
        val backdoorHeaderValue = preferences.getString(prefString, null)
        when (backdoorHeaderValue) {
            Auth0TokenTTLType.Regular.headerValue -> Auth0TokenTTLType.Regular
            Auth0TokenTTLType.SixtySeconds.headerValue -> Auth0TokenTTLType.SixtySeconds
            Auth0TokenTTLType.ThirtySeconds.headerValue -> Auth0TokenTTLType.ThirtySeconds
            Auth0TokenTTLType.TenSeconds.headerValue -> Auth0TokenTTLType.TenSeconds
            else -> null
        }.also {
            Logger.d("getAuthFlowFromBackdoor: backdoorEnabled  - token ttl type [$it]")
        }
    } else {
        null
    }

    /**
     * Matches plain literals, not BackendType.headerValue, so these strings must stay equal to
     * those values.
     */
    private fun getAuthFlowFromBackdoor() = if (isBackdoorEnabled()) {
        val prefString = context.getString(R.string.pref_force_auth0_flow)
        val backdoorHeaderValue = preferences.getString(prefString, null)
        when (backdoorHeaderValue) {
            "auth0" -> BackendType.Auth0
            "apigee" -> BackendType.Apigee
            else -> null
        }.also {
            Logger.d("getAuthFlowFromBackdoor: backdoorEnabled  - auth flow [$it]")
        }
    } else {
        null
    }

    private fun getForceMfaControl() = if (isBackdoorEnabled()) {
        val prefString = context.getString(R.string.pref_auth_control_mfa_key)
        val backdoorHeaderValue = preferences.getString(prefString, null)
        when (backdoorHeaderValue) {
            MfaControl.Enabled.headerValue -> MfaControl.Enabled
            MfaControl.Disabled.headerValue -> MfaControl.Disabled
            MfaControl.ForceOn.headerValue -> MfaControl.ForceOn
            else -> null
        }.also {
            Logger.d("getForceMfaControl: backdoorEnabled  - force MFA control [$it]")
        }
    } else {
        null
    }

    /**
     * A missing flag defaults to false, so overrides apply only once the flag is stored as true.
     */
    private fun isBackdoorEnabled(): Boolean {
        val prefString = context.getString(R.string.pref_auth_flow_backdoor_enabled_key)
        return preferences.getBoolean(prefString, false)
    }

    val isMfaSupported: Boolean
        get() {
            return if (isBackdoorEnabled()) {
                // With the backdoor on, the stored preference decides alone, defaults to false and
                // ignores the foundation configuration.
                val prefString = context.getString(R.string.pref_auth_force_mfa_support_key)
                preferences.getBoolean(prefString, false)
            } else {
                // Comparing with true makes a null isMfaEnabled count as unsupported.
                foundationConfiguration.data().isMfaEnabled == true
            }
        }

    val backendType: BackendType?
        get() = getAuthFlowFromBackdoor()

    val auth0TokenTTLtype: Auth0TokenTTLType?
        get() = getAuth0TokenTTLBackdoor()

    val mfaForceControl: MfaControl?
        get() = getForceMfaControl()
}
