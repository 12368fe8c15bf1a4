/*
 * Carries the settings for one multi-factor challenge as a Parcelable, so it can travel in
 * fragment arguments and be restored after recreation.
 */
package com.pelnenix.sdk.auth.mfa

import android.os.Parcelable
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.auth.api.models.MfaChallengeDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class MfaConfiguration(
    val authType: AuthServices.Type,
    val mfaDetails: MfaChallengeDetails,
    val userCredential: AuthServices.Credential,
    val authFlow: AuthFlow,
) : Parcelable
