/*
 * A fixed set of auth events, each a singleton object that carries its name string.
 */
package auth.events

sealed class AuthEvent2(val name: String) {
    object SignUp : AuthEvent2("sign_up")

    object SignIn : AuthEvent2("sign_in")

    object OnboardingWelcome : AuthEvent2("app onboarding welcome page")

    object OptInMfa : AuthEvent2("opt_in_mfa")
}
