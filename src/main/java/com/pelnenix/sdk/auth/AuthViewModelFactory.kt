/*
 * Supplies the auth screen's ViewModel by handing the injected sign-in helpers and AuthServices to
 * AuthenticateViewModel.
 */
package com.pelnenix.sdk.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.api.impl.apple.AppleAuthHelper
import com.pelnenix.sdk.auth.api.impl.pelnenix.PelnenixAuthHelper
import com.pelnenix.sdk.auth.api.impl.facebook.FacebookAuthHelper
import com.pelnenix.sdk.auth.api.impl.google.GoogleAuthHelper
import javax.inject.Inject

class AuthViewModelFactory @Inject constructor(
    val pelnenixAuthHelper: PelnenixAuthHelper,
    val facebookAuthHelper: FacebookAuthHelper,
    val googleAuthHelper: GoogleAuthHelper,
    val appleAuthHelper: AppleAuthHelper,
    val authServices: AuthServices,
    val authAnalytics: AuthAnalytics
): ViewModelProvider.Factory {
    /**
     * modelClass is never checked. Each call builds a new AuthenticateViewModel, and the unchecked
     * cast to T only holds when T is that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuthenticateViewModel(pelnenixAuthHelper, facebookAuthHelper, googleAuthHelper, appleAuthHelper, authServices) as T
    }
}
