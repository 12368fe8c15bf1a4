/*
 * Holds the forgot-password screen's state as a flow and exposes the injected auth services, both
 * analytics objects and a router for the activity and its helpers.
 */
package com.pelnenix.auth.impl.dratanix

import androidx.lifecycle.ViewModel
import app.router.RouterRegistry
import auth.events.Listener
import auth.rio.PasswordAnalytics
import com.pelnenix.auth.api.AuthServices
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation3.Router
import navigation3.RouterProvider

@HiltViewModel
internal class DratanixForgotPasswordViewmodel @Inject constructor(
    val authServices: AuthServices,
    private val ciceroneProvider: RouterRegistry,
    val passwordAnalytics: PasswordAnalytics,
    val authAnalytics: Listener,
) : ViewModel(), RouterProvider {

    /**
     * Starts with the submit button disabled; internal so the activity and helpers in this module
     * can write to it directly.
     */
    internal val mutableState = MutableStateFlow<ForgotPasswordState>(ForgotPasswordState.SubmitEnabled(false))
    val state: StateFlow<ForgotPasswordState> = mutableState.asStateFlow()

    init {
        // Recorded once per view model instance, so a rotation does not repeat it.
        passwordAnalytics.track(PasswordAnalytics.Event.VIEWED)
    }
    override val router: Router
        get() = ciceroneProvider.getRouter("multi_stack").router
}
