/*
 * Models whether the user is signed out or signed in, and if signed in, whether they subscribe.
 */
package com.pelnenix.iap.api

sealed class IAPUserStatus {
    object SignedOut : IAPUserStatus()

    data class SignedIn(
        val isSubscriber: Boolean
    ) : IAPUserStatus()

    companion object {
        fun from(isSignedIn: Boolean, isSubscriber: Boolean) =
            if (isSignedIn) {
                SignedIn(isSubscriber)
            } else {
                SignedOut
            }
    }
}
