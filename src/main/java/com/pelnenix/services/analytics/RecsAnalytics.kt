/*
 * Sends recommendation analytics through the injected AnalyticsService. Each method builds a
 * string property map keyed by the constants in RecsAnalyticsKt. The injector provides a single
 * shared instance.
 */
package com.pelnenix.services.analytics

import com.pelnenix.sdk.analytics.AnalyticsService

import g.g.b0.b.BaseAnalytics

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecsAnalytics @Inject constructor(
    analytics: AnalyticsService
) : BaseAnalytics(analytics) {

    fun trackRecommendationDisplay() {
        analyticsService.trackEvent(evtRecommendationDisplay)
    }

    fun trackRecommendationSubjectFiltertTap(subjectCount: Int) {
        val propertyMap = HashMap<String, String>()
        // The count is sent as decimal text, so 3 becomes "3".
        propertyMap[propSubjectCount] = subjectCount.toString()

        analyticsService.trackEvent(evtRecommendationSsubjectfiltertTap, propertyMap)
    }

    fun trackRecommendationTap(contentType: ContentType) {
        val propertyMap = HashMap<String, String>()
        // The enum constant's name, TBS or QNA, is the property value. The source is always
        // "Homepage" here.
        propertyMap[propContentType] = contentType.name
        propertyMap["source"] = "Homepage"

        analyticsService.trackEvent(evtRecommendationTap, propertyMap)
    }

    enum class ContentType {
        TBS,
        QNA
    }
}
