/*
 * Session events for Rio: the sealed base holds every field an event can carry, and each subclass
 * fixes its event name and sets to null the fields it doesn't use.
 */
package models

import com.pelnenix.core.rio.api.event_contracts.objects.RioSubscriptionStatus

sealed class SessionEvent(
    val eventName: String,
    val userId: String?,
    val sessionId: String,

    // authentication
    val loggedInFlag: Boolean?,
    val origin: AuthProviderType?,

    val errorCode: Int?,
    val errorMessage: String?,

    val subscriptionStatus: RioSubscriptionStatus?
) {
    /**
     * Carries the login flag and auth provider; the error and subscription fields stay null.
     */
    class HardLoggedIn(
        userId: String?,
        sessionId: String,
        loggedInFlag: Boolean?,
        origin: AuthProviderType?,
    ) : SessionEvent(
        eventName = "hard_logged_in",
        userId = userId,
        sessionId = sessionId,
        loggedInFlag = loggedInFlag,
        origin = origin,
        errorCode = null,
        errorMessage = null,
        subscriptionStatus = null
    )

    /**
     * Carries only the session and user ids; with no user id given, userId holds an empty string
     * rather than null.
     */
    class LoggedOut(
        sessionId: String,
        userId: String = ""
    ) : SessionEvent(
        eventName = "logged_out",
        userId = userId,
        sessionId = sessionId,
        loggedInFlag = null,
        origin = null,
        errorCode = null,
        errorMessage = null,
        subscriptionStatus = null
    )
}
