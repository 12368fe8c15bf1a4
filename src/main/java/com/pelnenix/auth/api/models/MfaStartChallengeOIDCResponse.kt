/*
 * Carries an HTTP status code and event id, kept intact through code shrinking.
 */
package com.pelnenix.auth.api.models

import androidx.annotation.Keep

@Keep
data class MfaStartChallengeOIDCResponse(
    val httpCode: Int,
    val mfaEventId: String
)
