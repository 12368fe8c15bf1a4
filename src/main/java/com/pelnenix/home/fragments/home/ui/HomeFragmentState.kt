/*
 * Sealed states of the home screen: auth status changes, a received card list with its onboarding
 * UI, an idle state, and a missing network connection.
 */
package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.data.cards.HomeCardDetails
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase

sealed class HomeFragmentState {
    class AuthStateChanged(val isAuthorized: Boolean) : HomeFragmentState()

    class CardsListReceived(val cardsList: List<HomeCardDetails>, val onboardingUI: OnboardingUiUseCase.OnboardingUI) :
        HomeFragmentState()

    object Idle : HomeFragmentState()

    object NoInternetConnection : HomeFragmentState()
}
