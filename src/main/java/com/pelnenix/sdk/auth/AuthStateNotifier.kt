package com.pelnenix.sdk.auth

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.Flow

/**
 * Interface to handle the state of user authorization.<br></br>
 * Allows to interact with a user's authorization.
 */
interface AuthStateNotifier {

    /**
     * LiveData serves lifecycle-aware observers, while authStateFlow serves coroutine collectors.
     */
    val authState: LiveData<AuthState>

    val authStateFlow: Flow<AuthState>

    /**
     * Add a [.OnStateChangeListener] to the object.
     *
     * @param listener `OnStateChangeListener`
     */
    fun registerListener(listener: OnStateChangeListener)

    fun unregisterListener(listener: OnStateChangeListener)

    /**
     * Represents current state of user authorization
     */
    sealed class AuthState {

        /**
         * No credentials are known for the user.
         */
        object Unauthorized : AuthState()

        /**
         * User credentials are stored.
         */
        object Authorized : AuthState()
    }

    /**
     * Interface definition for a callback to be invoked when change state of user authorization.
     */
    interface OnStateChangeListener {

        /**
         * Called when user becomes authorized.
         */
        fun onAuthorized()

        /**
         * Called when user becomes unauthorized.
         */
        fun onUnauthorized()
    }
}
