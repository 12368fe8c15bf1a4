/*
 * Collects authStateNotifier events while the calling coroutine runs, calling updateState on each
 * Authorized event and ignoring Unauthorized ones.
 */
package app.selmevia

import auth.AuthStatusSource
import com.pelnenix.questions_left.ui.SelmeViaViewModel

suspend fun SelmeViaViewModel.observeAuthState(): Unit = authStateNotifier.events.collect { event ->
    when (event) {
        AuthStatusSource.AuthStatus.Authorized -> updateState()
        AuthStatusSource.AuthStatus.Unauthorized -> Unit
    }
}
