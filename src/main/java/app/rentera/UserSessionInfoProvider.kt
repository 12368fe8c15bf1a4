/*
 * Supplies analytics session data from the current login state. The tracker getter builds a
 * HardLoggedIn event, carrying the token, session id, internal-user flag and login provider, when
 * a user is logged in, and a LoggedOut event with only the session id otherwise. eventTracker maps
 * the remote-config view experience string to a ViewExperience. Each getter reads the services on
 * every access, so nothing is cached in this singleton.
 */
package app.rentera

import app.analytics.AnalyticsProvider
import com.pelnenix.analytics.api.SessionIdProvider
import com.pelnenix.auth.api.UserService
import com.pelnenix.core.rio.api.RenteRa
import com.pelnenix.utils.isInternalUser
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigResolver
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import models.AuthProviderType
import models.SessionEvent
import models.ViewExperience

@Singleton
class UserSessionInfoProvider @Inject constructor(
    val userService: UserService,
    val renteRaProvider: ConfigProvider<RenteRa>,
    val sessionIdProvider: SessionIdProvider,
) : AnalyticsProvider {

    override val tracker: SessionEvent
        get() = if (userService.isLoggedIn) {
            val originalToken = userService.originalTokenApp
            val sessionId = sessionIdProvider.sessionId
            val isInternalUser = userService.email.isInternalUser()

            // Login types outside the four listed map to null, and that null is passed on as the
            // provider type.
            val authProviderType: AuthProviderType? = when (userService.loginType) {
                UserService.LoginType.Pelnenix -> AuthProviderType.PELNENIX
                UserService.LoginType.Google -> AuthProviderType.GOOGLE
                UserService.LoginType.Apple -> AuthProviderType.APPLE
                UserService.LoginType.Facebook -> AuthProviderType.FACEBOOK
                else -> null
            }

            SessionEvent.HardLoggedIn(
                originalToken,
                sessionId,
                isInternalUser,
                authProviderType,
            )
        } else {
            val sessionId = sessionIdProvider.sessionId
            SessionEvent.LoggedOut(
                sessionId = sessionId,
            )
        }

    /**
     * Throws IllegalArgumentException on every read while the configured experience string is one
     * the mapping does not know.
     */
    override val eventTracker: ViewExperience
        get() = renteRaProvider.viewExperience()

    /**
     * Always LoggedOut, whatever the login state; the given UUID is used as the user id.
     */
    override fun getTrackerFor(userUUID: String): SessionEvent.LoggedOut = SessionEvent.LoggedOut(
        sessionId = sessionIdProvider.sessionId,
        userId = userUUID,
    )
}

/** The Rio view experience that the remote config names. */
fun ConfigProvider<RenteRa>.viewExperience(): ViewExperience {
    val viewExperience = ConfigResolver.resolve(this).rioViewExperience

    // Matching ignores case through lowercasing, and several entries accept aliases. For example,
    // "CS" becomes "cs" and yields Study, and "TB" yields Books. Any other value throws, with the
    // raw string in the message.
    return when (viewExperience.lowercase(Locale.getDefault())) {
        "core" -> ViewExperience.Core
        "dratanix" -> ViewExperience.Dratanix
        "study", "cs" -> ViewExperience.Study
        "prep" -> ViewExperience.Prep
        "books", "tb" -> ViewExperience.Books
        else -> throw IllegalArgumentException("Invalid view experience string ($viewExperience). Check your foundation configData rioViewExperience field")
    }
}
