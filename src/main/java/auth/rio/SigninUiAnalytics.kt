package auth.rio

import javax.inject.Inject

/**
 * The sign-in screen's analytics as AuthenticateViewModel receives it; the view model tracks its
 * events through AuthRioTracker and PasswordAnalytics, so nothing is called on this one yet.
 */
class SigninUiAnalytics @Inject constructor()
