/*
 * Holds the result of an MFA opt-in: a success flag and, optionally, the challenge details.
 */
package app.auth.model

import com.pelnenix.auth.api.models.MfaChallengeDetails

data class OptInMfaResponse(
    val isSucceed: Boolean,
    val tokens: MfaChallengeDetails?
)
