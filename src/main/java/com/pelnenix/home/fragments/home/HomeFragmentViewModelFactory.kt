/*
 * Supplies HomeFragmentViewModel instances to the ViewModelProvider: constructor injection fills
 * in the repository, auth, user, connection, Braze, config, onboarding and analytics dependencies,
 * and the factory passes those same instances to every view model it creates.
 */
package com.pelnenix.home.fragments.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import auth.AuthManager
import braze.BrazeAPI
import com.pelnenix.auth.api.UserService
import com.pelnenix.home.fragments.home.config.HomeConfig
import com.pelnenix.home.fragments.home.data.cards.HomeCardsRepository
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase
import com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper
import com.pelnenix.network.connection_status.ConnectionData
import javax.inject.Inject

internal class HomeFragmentViewModelFactory @Inject constructor(
    private val homeCardsRepository: HomeCardsRepository,
    private val authStateNotifier: AuthManager,
    private val userService: UserService,
    private val connectionData: ConnectionData,
    private val brazeAPI: BrazeAPI,
    private val homeConfig: HomeConfig,
    private val onboardingUiUseCase: OnboardingUiUseCase,
    private val permissionsAnalyticsHelper: NotificationsPermissionsAnalyticsHelper,
) : ViewModelProvider.Factory {
    /**
     * Builds a new HomeFragmentViewModel for any modelClass and casts it to T, so each created
     * model shares the injected dependency instances held here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeFragmentViewModel(
            homeCardsRepository,
            authStateNotifier,
            userService,
            connectionData,
            brazeAPI,
            homeConfig,
            onboardingUiUseCase,
            permissionsAnalyticsHelper,
        ) as T
    }
}
