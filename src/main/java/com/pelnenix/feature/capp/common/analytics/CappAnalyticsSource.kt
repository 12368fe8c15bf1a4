/*
 * Fixed set of parcelable analytics sources, each a singleton object carrying one constant string
 * value.
 */
package com.pelnenix.feature.capp.common.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over sources can be exhaustive; value is the only state.
 */
sealed class CappAnalyticsSource(
    val value: String,
) : Parcelable {

    @Parcelize
    object BranchDeepLink : CappAnalyticsSource(value = "branchDeeplink")

    @Parcelize
    object NorbeNo : CappAnalyticsSource(value = "norbeNo")

    @Parcelize
    object PrepForATest : CappAnalyticsSource(value = "Prep for a test")

    @Parcelize
    object KeepPracticing : CappAnalyticsSource(value = "Keep practicing")

    @Parcelize
    object Recommendations : CappAnalyticsSource(value = "Recommendations")
}
