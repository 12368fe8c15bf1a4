/*
 * Sends checklist analytics: trackEvent forwards an event's name to analyticsService, and the
 * other two methods build Rio event objects from this tracker and hand them to rioSDK.addListener.
 */
package app.checklist.events

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import java.util.HashMap
import javax.inject.Inject

class ChecklistAnalyticsTracker
    @Inject
    constructor(
        val clientCommonFactory: AnalyticsProvider,
        val rioSDK: AnalyticsSession,
        val analyticsService: AnalyticsTracker,
    ) {
        // A null parameters map is sent as an empty map.
        fun trackEvent(
            event: ChecklistEvent,
            parameters: Map<String, String>?,
        ): Unit = analyticsService.trackEvent(event.eventName, parameters.orEmpty())

        fun trackAllTasksCompleted(source: String) = rioSDK.addListener(ChecklistCompletedEvent(this, source))

        // In the built ChecklistItemCompleteViewEvent, title becomes the element text and percent
        // becomes its value.
        fun trackCelebratoryBanner(source: String, title: String, percent: String) =
            rioSDK.addListener(ChecklistItemCompleteViewEvent(this, source, title, percent))
    }
