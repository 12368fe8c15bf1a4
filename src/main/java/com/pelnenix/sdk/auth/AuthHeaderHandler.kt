/*
 * Builds request header maps by adding one header per auth config setting: the backend flow, the
 * token TTL type and the MFA control. Each method writes to a copy of the incoming map rather than
 * to the map itself. Each method sets a different key, so they can be chained in any order.
 */
package com.pelnenix.sdk.auth

import com.pelnenix.sdk.auth.config.Auth0TokenTTLType
import com.pelnenix.sdk.auth.config.BackendType
import com.pelnenix.sdk.auth.config.MfaControl
import com.pelnenix.sdk.log.Logger

import javax.inject.Inject

/**
 * Adds x-pelnenix-* headers taken from the auth config. An entry already present under the same key
 * is overwritten.
 */
internal class AuthHeaderHandler @Inject constructor(private val authConfig: com.pelnenix.sdk.auth.config.AuthConfig) {

    /*
          Auth Flow
     */
    fun addAuthFlowHeaderIfNeeded(headers: Map<String, String>?): Map<String, String> {
        val authFlow: BackendType? = authConfig.backendType
        Logger.d("addAuthFlowHeaderIfNeeded: authFlow [$authFlow]")
        // Unlike the other two methods, this one always returns a non-null map, even when the
        // input is null and no flow is set.
        val headersMutableMap = headers?.toMutableMap() ?: mutableMapOf()
        authFlow?.headerValue?.let {
            headersMutableMap["x-pelnenix-auth-flow"] = it
        }
        return headersMutableMap
    }

    /*
        Auth Type
     */
    fun addTokenTTLTypeHeaderIfNeeded(headers: Map<String, String>?): Map<String, String>? {
        val configAuth0TokenTTLtype: Auth0TokenTTLType? = authConfig.auth0TokenTTLtype
        Logger.d("addAuthTypeHeaderIfNeeded: auth0TokenTTL [$configAuth0TokenTTLtype]")

        // When no TTL type or header value is configured, the input is returned as is, without
        // copying, and may be null.
        return configAuth0TokenTTLtype?.headerValue?.let {
            val headersMutableMap = headers?.toMutableMap() ?: mutableMapOf()
            headersMutableMap["x-pelnenix-auth-type"] = it
            headersMutableMap
        } ?: headers
    }

    /*
        Auth MFA Control
     */
    fun addMfaHeadersIfNeeded(headers: Map<String, String>?): Map<String, String>? {
        return addMFAControlHeaderIfNeeded(headers)
    }

    private fun addMFAControlHeaderIfNeeded(headers: Map<String, String>?): Map<String, String>? {
        val configMfaForceControlType: MfaControl? = authConfig.mfaForceControl
        Logger.d("addMFAControlHeaderIfNeeded: mfaForceControl [$configMfaForceControlType]")

        // Any configured control sets the header, because its header value cannot be null.
        return configMfaForceControlType?.let {
            val headersMutableMap = headers?.toMutableMap() ?: mutableMapOf()
            headersMutableMap["x-pelnenix-auth-mfa"] = it.headerValue
            headersMutableMap
        } ?: headers
    }
}
