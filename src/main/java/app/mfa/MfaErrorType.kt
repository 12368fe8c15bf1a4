package app.mfa

/**
 * Why an entered MFA code was refused; the enter-code dialog shows it with a new code.
 */
enum class MfaErrorType {
    InvalidMfaCode,
    MfaChallengeExpired,
    Unexpected,
}
