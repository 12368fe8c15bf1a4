package auth.events

/**
 * The auth screen an event comes from; name is the value sent as the "screen" param.
 */
sealed class AuthScreen(val name: String) {
    object OnboardingWelcome : AuthScreen("onboarding welcome")
    object SignIn : AuthScreen("sign in")
    object SignUp : AuthScreen("sign up")
    object OptInMfa : AuthScreen("opt in mfa")
}
