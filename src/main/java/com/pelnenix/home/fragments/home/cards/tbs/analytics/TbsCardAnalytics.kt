/*
 * Reports a tap on a TBS card item as an analytics event, with the tap location sent as a string
 * property.
 */
package com.pelnenix.home.fragments.home.cards.tbs.analytics

import com.pelnenix.sdk.analytics.AnalyticsBase
import com.pelnenix.sdk.analytics.AnalyticsService
import javax.inject.Inject

class TbsCardAnalytics @Inject constructor(analytics: AnalyticsService) : AnalyticsBase(analytics) {

    fun trackTbsItemTap(tapLocation: Int) {
        val props = HashMap<String, String>()
        // The location is stored as a string because the property map holds only String keys and
        // values.
        props[eventOnTbsItemTapLocation] = tapLocation.toString()
        analyticsService.trackEvent(eventOnTbsItemTap, props)
    }

}
