package authstate

import auth.AuthStatusSource
import auth.isAuthorized

/** The sign-in state's source (the built AuthStateNotifierImpl). */
typealias AuthStateNotifier = AuthStatusSource

/** Whether a user is signed in now. */
fun isAuthenticated(notifier: AuthStateNotifier): Boolean = notifier.isAuthorized
