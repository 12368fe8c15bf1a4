/*
 * Wraps a nullable oneAuthChallenge, so callers must handle its absence.
 */
package com.pelnenix.auth.api.models

import androidx.annotation.Keep

@Keep
data class MfaStartChallengeResponse(
    val oneAuthChallenge: MfaStartChallengeOneAuthResponse?
)
