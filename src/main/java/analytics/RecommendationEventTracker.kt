/*
 * Holds the analytics dependencies that the event classes read, builds the content card those
 * classes share, and forwards fetch events to the analytics service.
 */
package analytics

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentCard
import javax.inject.Inject

class RecommendationEventTracker
    @Inject
    constructor(
        val analyticsService: AnalyticsTracker,
        val clientCommonFactory: AnalyticsProvider,
        val rioSDK: AnalyticsSession,
    ) {
        companion object {
            fun buildRioContentCard(
                tracker: RecommendationEventTracker,
                state: ObraTecState
            ) = if (state is ObraTecBackUpItem) {
                // Titles over 255 characters are cut to their first 254. A 300-character text
                // gives 254 characters, while one of exactly 255 stays whole.
                RioContentCard(
                    title = state.textContent.let { if (it.length > 255) it.substring(0, 254) else it },
                    contentId = state.uuid
                )
            } else {
                RioContentCard(
                    title = "",
                    contentId = ""
                )
            }
        }

        // Properties with null values are dropped; the rest are sent as strings
        fun trackEvent(event: NorbenoFetchEvent) {
            // Example: a success event with items_count 3 and tracking_id null is sent under its
            // name with the map {items_count="3"}.
            analyticsService.trackEvent(event.eventName, event.properties.filterValues { it != null }.toMutableMap()
                .mapValues { it.value.toString() })
        }
    }
