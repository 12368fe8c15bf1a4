/*
 * Callback contract for delivering the final Apple sign-in result and loading-state changes.
 */
package com.pelnenix.sdk.auth.apple.ui

import com.pelnenix.sdk.auth.apple.model.AppleAuthResult

interface AppleAuthCallback {
    fun onAppleAuthResult(result: AppleAuthResult)

    fun onProgress(onProgress: Boolean)
}
