/*
 * Progress indicator states: shown with an optional message resource, or hidden.
 */
package com.pelnenix.iap.impl.ui

sealed class ProgressState {
    data class Show(val messageResource: Int?) : ProgressState()
    data object Hide : ProgressState()
}
