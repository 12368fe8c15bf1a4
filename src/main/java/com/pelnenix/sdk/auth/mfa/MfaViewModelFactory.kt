/*
 * Supplies the MFA view model to the lifecycle provider, built from the three injected
 * dependencies it holds.
 */
package com.pelnenix.sdk.auth.mfa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.config.Foundation
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.api.AuthServices
import javax.inject.Inject

internal class MfaViewModelFactory @Inject constructor(
    val authServices: AuthServices,
    val authAnalytics: AuthAnalytics,
    val foundationConfig: Foundation
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MfaViewModel(
            authServices,
            authAnalytics,
            foundationConfig
        ) as T
    }
}
