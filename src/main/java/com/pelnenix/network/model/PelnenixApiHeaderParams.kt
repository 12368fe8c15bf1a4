/*
 * Carries the values the client builder passes to PelnenixApiInterceptor; every field may be null,
 * including the lambda that yields the user UUID.
 */
package com.pelnenix.network.model

data class PelnenixApiHeaderParams(
    val appName: String?,
    val appVersionName: String?,
    val authorizationHeaderValue: String?,
    val sessionID: String?,
    val deviceID: String?,
    val httpAgent: String?,
    val tokensProvider: TokensProvider?,
    val isRelease: Boolean?,
    val userUUID: (() -> String?)?,
)
