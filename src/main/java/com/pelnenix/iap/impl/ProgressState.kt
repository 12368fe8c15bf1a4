/*
 * Progress indicator state: shown with an optional string resource, or hidden.
 */
package com.pelnenix.iap.impl

import androidx.annotation.StringRes

sealed class ProgressState {
    data class Show(@StringRes val messageResource: Int?) : ProgressState()
    object Hide : ProgressState()
}
