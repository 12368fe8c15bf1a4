/*
 * MFA trigger labels; triggerName becomes the "trigger" parameter of start and success events.
 */
package auth.events

sealed class MfaTrigger(val triggerName: String) {
    object SignInMfaTrigger: MfaTrigger("sign_in")
}
