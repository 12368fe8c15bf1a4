package com.pelnenix.sdk.auth.network.model

import androidx.annotation.Keep

/**
 * Response of starting an MFA challenge.
 */
@Keep
internal data class MfaStartChallengeResponse(val httpCode: Int, val mfaEventId: String)
