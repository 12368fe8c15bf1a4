@file:JvmName("PelnenixIAPKt")

package com.pelnenix.iap.api

/**
 * Convenience method for handling errors from PayWall.
 * If it's a processing state, emit a signal to stop all progress spinners.
 */
internal fun IAPPaywall.onError(error: IAPPaywallMessage, hideProgress: Boolean) {
    // When hideProgress is true, the progress indicator is turned off before the error is
    // delivered.
    when (hideProgress) {
        true -> {
            onProgress(false, null)
            onError(error)
        }
        false -> onError(error)
    }
}
