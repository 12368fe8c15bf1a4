/*
 * Sealed set of auth navigation routes, each carrying a source label and an optional
 * activity-start animation bundle, and for some a result type.
 */
package auth

import android.os.Bundle
import app.navigation4.Route

sealed class AuthNavigationEvent : Route {

    /**
     * Only this route takes a pending deep link, and its source has no default, unlike the other
     * two.
     */
    data class WelcomeSocialNavigation(
        val source: String,
        val startActivityAnimation: Bundle? = null,
        val pendingDeepLink: String? = null,
        val resultType: AccountSharingViewState = AccountSharingViewState.NAVIGATE_HOME
    ) : AuthNavigationEvent()

    data class SignUpNavigation(
        val source: String = "ContentAccessFragment",
        val startActivityAnimation: Bundle? = null
    ) : AuthNavigationEvent()

    data class SignInNavigation(
        val source: String = "BigEggApplicationNavigator",
        val startActivityAnimation: Bundle? = null,
        val resultType: AccountSharingViewState = AccountSharingViewState.NAVIGATE_HOME
    ) : AuthNavigationEvent()
}
