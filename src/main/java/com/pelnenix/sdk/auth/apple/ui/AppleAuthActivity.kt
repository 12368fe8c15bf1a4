/*
 * Reads the AppleAuthParams parcelable from the activity's launching intent extras and throws
 * IllegalArgumentException when the intent or the extra is missing.
 */
package com.pelnenix.sdk.auth.apple.ui

import com.pelnenix.sdk.auth.apple.model.AppleAuthParams

private const val APPLE_AUTH_PARAM_EXTRA_KEY = "extra_key:apple_auth_params"

internal fun AppleAuthActivity.getAppleAuthParams() =
        intent?.getParcelableExtra<AppleAuthParams>(APPLE_AUTH_PARAM_EXTRA_KEY)
                ?: throw IllegalArgumentException("Failed to extract AppleAuthParams from AppleAuthActivity extras")
