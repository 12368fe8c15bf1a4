package com.pelnenix.sdk.auth.network.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Represents a single MFA factor with its id, channel type and name.
 */
@Keep
@Parcelize
data class MfaFactor(
        val id: String,
        val channelType: String,
        val name: String
) : Parcelable
