/*
 * Flattens a BookmarkEvent to a string map through a Gson JSON round trip, then sends that map to
 * the injected tracker under the event's name.
 */
package com.pelnenix.bookmarksdata.analytics

import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
import com.google.gson.Gson
import javax.inject.Inject

class AnalyticsHandler @Inject constructor(
    private val analyticsService: AnalyticsService,
) {

    private val gson = Gson()


    private fun mapParams(event: BookmarkEvent): Map<String, String> {
        val parameters = gson.toJson(event)

        @Suppress("UNCHECKED_CAST")
        val params =
            gson.fromJson(parameters, Map::class.java) as Map<String, Any>

        // Gson reads JSON numbers back as Double, so a field holding 3 is sent as "3.0".
        return params.mapValues {
            it.value.toString()
        }

    }

    fun sendEvent(event: BookmarkEvent) {
        val params = mapParams(event)
        analyticsService.trackEvent(event.name, params)
    }
}
