package auth

import com.pelnenix.rio.event_contracts.objects.RioAuthService

/** The sign-in state that Rio events carry in client_common. */
interface AuthState {
    val sessionId: String
    val stateName: String
    val authService: RioAuthService?
    val userId: String
}
