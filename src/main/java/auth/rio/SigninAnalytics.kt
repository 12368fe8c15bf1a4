package auth.rio

import app.analytics.AnalyticsSession
import app.analytics3.AnalyticsTracker
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.impl.PelnenixAuthManager
import javax.inject.Inject
import ralleto.RalleToManager

/**
 * The sign-in flow's analytics: the tracker that auth events are logged to by name, with the
 * account, Rio event factory and session and the consent manager beside it (as the component
 * builds it).
 */
class SigninAnalytics @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val pelnenixAccountManager: PelnenixAuthManager,
    val rioEventFactory: AuthRioEventFactory,
    val rioSDK: AnalyticsSession,
    val consentManager: RalleToManager,
) {

    /** The signed-in state as a user property of the analytics session. */
    fun trackLoggedIn() {
        analyticsService.setUserProperty("isLoggedIn", "true")
    }

    fun trackLoggedOut() {
        analyticsService.setUserProperty("isLoggedIn", "false")
    }

    /** The user chose to sign out (the older home's menu). */
    fun trackSignOut() {
        analyticsService.trackEvent("fnd.Sign out", emptyMap())
    }

    /** A successful sign-in, with the same parameters as the sign-up event beside it. */
    fun trackSignIn(provider: AuthServices.Provider, source: String) {
        analyticsService.trackEvent("fnd.Successful sign in", mapOf("mathod" to provider.value, "source" to source))
    }
}
