/*
 * Signs out by calling logout on the provider's OneAuth API.
 */
package app.auth2

import auth.oneauth.OneAuthApiImpl
import authproviders.AuthProvider

/**
 * The cast throws ClassCastException for any other API implementation.
 */
internal suspend fun AuthProvider.signOutContinuation() {
    (oneAuthApi as OneAuthApiImpl).logout()
}
