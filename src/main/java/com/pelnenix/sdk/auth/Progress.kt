/*
 * UI progress state, where Show means loading and Hide stops loading and reports whether the work
 * succeeded.
 */
package com.pelnenix.sdk.auth

sealed class Progress(val loading: Boolean) {
    object Show : Progress(true)
    data class Hide(val isSuccess: Boolean): Progress(false)
}
