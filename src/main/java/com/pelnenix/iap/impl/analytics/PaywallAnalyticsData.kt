/*
 * Pairs a required source string with optional page tracking data, which stays null unless
 * supplied.
 */
package com.pelnenix.iap.impl.analytics

data class PaywallAnalyticsData(
    val source: String,
    val pageTrackData: PageTrackData? = null,
)
