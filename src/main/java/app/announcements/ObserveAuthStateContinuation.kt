package app.announcements

import auth.AuthStatusSource

internal suspend fun SprigManagerImpl.observeAuthStateChanges() {
    // Suspends while the stream runs; each Authorized event refreshes visitor data while consent is
    // given, other statuses are skipped.
    authStateNotifier.events.collect { authStatus ->
        if (authStatus is AuthStatusSource.AuthStatus.Authorized && consentGiven) {
            updateVisitorData()
        }
    }
}
