package onboardingflow

import app.router.RouterRegistry
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.AuthenticateActivity
import destinations.OnboardingDestination
import javax.inject.Inject
import navigation.getCicerone

/**
 * The BE onboarding's flow: a signed-out user starts on the welcome page, which leads to the
 * sign-in or on to the app; a signed-in user has nothing to set up and goes to the home screen.
 * It navigates on the main router, the one that BEOnboardingActivity's navigator serves.
 */
class OnboardingFlowProvider @Inject constructor(
    private val routerRegistry: RouterRegistry,
    private val userService: UserService
) {
    private val router get() = getCicerone(routerRegistry).router

    suspend fun getStartDestination(from: AuthenticateActivity.Source?): OnboardingDestination =
        if (userService.isLoggedIn()) OnboardingDestination.Home else OnboardingDestination.Welcome

    suspend fun skip() {
        router.navigateTo(OnboardingDestination.Home)
    }

    suspend fun continueFlow() {
        router.navigateTo(OnboardingDestination.Home)
    }

    suspend fun login() {
        router.navigateTo(OnboardingDestination.SignIn)
    }
}
