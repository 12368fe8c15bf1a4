/*
 * Private string constants for backend and MFA option values, visible only within this file.
 */
@file:JvmName("AuthConfigKt")

package com.pelnenix.sdk.auth.config

private const val AUTH0_HEADER_VALUE = "auth0"

private const val APIGEE_HEADER_VALUE = "apigee"

private const val MFA_ENABLED_HEADER_VALUE = "enabled"

private const val MFA_DISABLED_HEADER_VALUE = "disabled"

private const val MFA_FORCE_ON_HEADER_VALUE = "forceOn"
