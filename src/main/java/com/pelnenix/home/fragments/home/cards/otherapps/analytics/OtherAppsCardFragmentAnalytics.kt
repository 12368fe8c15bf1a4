/*
 * Reports taps on other-app items through the analytics service inherited from AnalyticsBase.
 */
package com.pelnenix.home.fragments.home.cards.otherapps.analytics

import com.pelnenix.sdk.analytics.AnalyticsBase
import com.pelnenix.sdk.analytics.AnalyticsService
import javax.inject.Inject

class OtherAppsCardFragmentAnalytics @Inject constructor(
    analytics: AnalyticsService
) : AnalyticsBase(analytics) {

    fun trackOtherAppItemClicked(appName: String) {
        // Sends the tap event with a single parameter, the tapped app's name under the target-app
        // key.
        analyticsService.trackEvent(evtOtherAppItemTap, hashMapOf<String, String?>().apply {
            put(evtOtherAppItemTapTargetApp, appName)
        })
    }
}
