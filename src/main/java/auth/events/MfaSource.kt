/*
 * Sources of MFA events; each name is sent as the "source" analytics parameter.
 */
package auth.events

sealed class MfaSource(val name: String) {
    object EnrollChallengeSource: MfaSource("enroll_challenge")
    object EnterCodeSource: MfaSource("enter_code")
}
