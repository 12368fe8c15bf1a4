/*
 * Lists the places a capp screen can be opened from, and each case carries a fixed analytics
 * label. Search is the only case whose label is supplied by the caller. Every case is Parcelable,
 * so a source can be passed inside an Intent or a Bundle.
 */
package com.pelnenix.feature.capp.api.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CappAnalyticsSource(private val label: String) : Parcelable {

    @Parcelize
    object BranchDeepLink : CappAnalyticsSource("branchDeeplink")

    @Parcelize
    object CourseDashboard : CappAnalyticsSource("Course dashboard")

    @Parcelize
    object NorbeNo : CappAnalyticsSource("home_page_norbeno")

    @Parcelize
    object PrepForATest : CappAnalyticsSource("Prep for a test")

    @Parcelize
    object Recommendations : CappAnalyticsSource("home_page_recommended_content")

    /**
     * The caller's string becomes the label. Because this is a data class, two Search values are
     * equal when their strings match.
     */
    @Parcelize
    data class Search(private val source: String) : CappAnalyticsSource(source)

    @Parcelize
    object ScoreScreen : CappAnalyticsSource("CAPP Score screen")

    @Parcelize
    object ToolsAllTopics : CappAnalyticsSource("Tools all topics")

    @Parcelize
    object ToolsScreen : CappAnalyticsSource("Tools screen")

    @Parcelize
    object ToolsTopic : CappAnalyticsSource("Tools topic")

}
