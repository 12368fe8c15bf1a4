package com.pelnenix.sdk.auth.mfa

/**
 * Why the last MFA code was refused.
 */
enum class MfaLoginFailure {
    InvalidMfaCode,
    MfaChallengeExpired,
    Unexpected,
}
