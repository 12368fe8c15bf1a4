/*
 * Sends ExactMatchEvent instances to the injected AnalyticsTracker under each event's own name,
 * turning the event's property map into a map of strings only.
 */
package app.analytics.search

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

class ExactMatchAnalyticsTracker @Inject constructor(
    private val analyticsService: AnalyticsTracker
) {
    fun track(event: ExactMatchEvent) {
        // Null values are dropped and the remaining values are sent as strings
        val nonNullProperties = LinkedHashMap<String, Any?>()
        for ((key, value) in event.properties) {
            if (value != null) {
                nonNullProperties[key] = value
            }
        }
        // Both LinkedHashMap copies keep the event's key order. For example, a success event built
        // with (null, true, 3) sends is_exact_match_qna "true" and then similar_items_count "3".
        val copiedProperties = LinkedHashMap(nonNullProperties)
        val stringProperties = LinkedHashMap<String, String>(copiedProperties.size)
        for ((key, value) in copiedProperties) {
            stringProperties[key] = value.toString()
        }
        analyticsService.trackEvent(
            eventName = event.eventName,
            params = stringProperties
        )
    }
}
