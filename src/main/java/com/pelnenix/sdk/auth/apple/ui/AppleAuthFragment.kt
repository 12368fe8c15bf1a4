/*
 * Reads AppleAuthParams from the fragment's arguments bundle and throws IllegalArgumentException
 * when the arguments are absent or lack the parcelable.
 */
package com.pelnenix.sdk.auth.apple.ui

import com.pelnenix.sdk.auth.apple.model.AppleAuthParams

private const val APPLE_AUTH_PARAM_EXTRA_KEY = "arg_key:apple_auth_params"

internal fun AppleAuthFragment.getAppleAuthParams() =
        arguments?.getParcelable<AppleAuthParams>(APPLE_AUTH_PARAM_EXTRA_KEY)
                ?: throw IllegalArgumentException("Failed to extract AppleAuthParams from Fragment arguments")
