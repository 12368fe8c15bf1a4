/*
 * Auth UI state: shown, or hidden with a success flag.
 */
package com.pelnenix.auth.impl

sealed class AuthUiState {
    object Show : AuthUiState()
    data class Hide(val isSuccess: Boolean) : AuthUiState()
}
