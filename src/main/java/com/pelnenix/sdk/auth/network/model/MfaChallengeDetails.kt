/*
 * Finds the first MFA factor whose channel type is exactly "email", or null if none matches.
 */
package com.pelnenix.sdk.auth.network.model

import com.pelnenix.auth.api.models.MfaFactor

fun List<MfaFactor>.findEmailFactor(): MfaFactor? =
    find(MfaFactor::isEmailChannelType)

private fun MfaFactor.isEmailChannelType(): Boolean =
    channelType == "email"
