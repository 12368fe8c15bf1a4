/*
 * Parcelable settings for a screen: title and call-to-action string resource IDs, an analytics
 * source and two flags.
 */
package com.pelnenix.sdk.accountsharing.anticheat

import analytics.AnalyticsSource
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AntiCheatFragmentParams(
    val titleText: Int,
    val ctaText: Int,
    val analyticsSource: AnalyticsSource,
    val persistApproval: Boolean,
    val showDialog: Boolean,
) : Parcelable
