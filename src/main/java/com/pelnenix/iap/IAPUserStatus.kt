/*
 * Sign-in state, where the subscriber flag exists only for signed-in users.
 */
package com.pelnenix.iap

sealed class IAPUserStatus {

    data class SignedIn(val isSubscriber: Boolean) : IAPUserStatus()

    object SignedOut : IAPUserStatus()

    companion object {

        /**
         * from(false, true) returns SignedOut, which drops the subscriber flag.
         */
        fun from(
            isSignedIn: Boolean,
            isSubscriber: Boolean
        ): IAPUserStatus = if (isSignedIn) {
            SignedIn(isSubscriber = isSubscriber)
        } else {
            SignedOut
        }
    }
}
