/*
 * Forwards a bookmark event to the injected tracker, passing the event's name and the params it
 * inherits through GlobalParams.
 */
package com.pelnenix.bookmarksdata.analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

class BookmarksAnalyticsHandler @Inject constructor(
    private val analyticsService: AnalyticsTracker
) {
    fun sendEvent(event: BookmarkEvent) =
        analyticsService.trackEvent(event.name, event.params)
}
