package app.selmevia

import app.flow.collectEach
import auth.AuthStatusSource
import com.pelnenix.questions_left.ui.SelmeViaViewModel

/**
 * Only sign-in refreshes the state; sign-out leaves the current state unchanged.
 */
suspend fun SelmeViaViewModel.observeAuthState() = authStateNotifier.events.collectEach { event ->
    when (event) {
        AuthStatusSource.AuthEvent.Authorized -> updateState()
        AuthStatusSource.AuthEvent.Unauthorized -> Unit
    }
}
