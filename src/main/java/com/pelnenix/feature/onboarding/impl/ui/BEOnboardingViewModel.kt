/*
 * Turns onboarding events into status writes and navigation. Start marks onboarding STARTED, then
 * sends a logged-in user to the flow provider's start destination and anyone else to Welcome. The
 * other events call the flow provider inside viewModelScope. The activity sets the router after
 * creation.
 */
package com.pelnenix.feature.onboarding.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.AuthenticateActivity

import dagger.hilt.android.lifecycle.HiltViewModel

import destinations.OnboardingDestination

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import onboardingflow.OnboardingFlowProvider
import prefs.OnboardingPreferences
import prefs.OnboardingStatus
import navigation3.Router

@HiltViewModel
class BEOnboardingViewModel @Inject constructor(
    private val preferences: OnboardingPreferences,
    private val onboardingFlowProvider: OnboardingFlowProvider,
    private val userService: UserService
) : ViewModel() {

    private val eventFlow = MutableSharedFlow<BEOnboardingEvent>()
    val stateFlow: SharedFlow<BEOnboardingEvent> = eventFlow.asSharedFlow()

    /**
     * Every navigation goes through ?., so calls made while this is null do nothing.
     */
    var router: Router? = null

    fun consumeEvent(event: BEOnboardingEvent) {
        // Timber.tag applies only to the next log call, so it must stay just before the d call.
        timber.log.Timber.tag(LOG_TAG)
        timber.log.Timber.d("consume event: $event")
        when (event) {
            BEOnboardingEvent.Start -> {
                preferences.setOnboardingStatus(OnboardingStatus.STARTED)
                if (userService.isLoggedIn()) {
                    startOnboardingFlow(null)
                } else {
                    router?.navigateTo(OnboardingDestination.Welcome)
                }
            }

            is BEOnboardingEvent.StartFlow -> startOnboardingFlow(event.from)

            BEOnboardingEvent.Skip -> {
                // The status is written at once, before skip() is launched, so it is set even if
                // the coroutine is cancelled along with the scope.
                preferences.setOnboardingStatus(OnboardingStatus.SKIPPED)
                viewModelScope.launch {
                    onboardingFlowProvider.skip()
                }
            }

            BEOnboardingEvent.Continue -> {
                viewModelScope.launch {
                    onboardingFlowProvider.continueFlow()
                }
            }

            BEOnboardingEvent.Login -> {
                viewModelScope.launch {
                    onboardingFlowProvider.login()
                }
            }

            BEOnboardingEvent.Restart -> startOnboardingFlow(null)
        }
    }

    /**
     * from is null for Start with a logged-in user and for Restart. Navigation happens only after
     * the destination returns, so it is lost if the scope is cleared first.
     */
    private fun startOnboardingFlow(from: AuthenticateActivity.Source?) {
        viewModelScope.launch {
            onboardingFlowProvider.getStartDestination(from).also {
                router?.navigateTo(it)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "onboarding"
    }
}
