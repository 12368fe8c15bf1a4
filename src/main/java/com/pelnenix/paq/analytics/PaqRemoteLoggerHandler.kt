/*
 * Reports to the analytics service an attempt to post a question while its image is still a file
 * system URL.
 */
package com.pelnenix.paq.analytics

import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaqRemoteLoggerHandler @Inject constructor(
        val analyticsService: AnalyticsService) {

    fun logAttemptToPostWithNonUploadedImage(questionBody: String?) {
        val attemptParams = HashMap<String, String>().apply {
            // A null body is sent as an empty string, so the map never holds null.
            put("questionBody", questionBody ?: "")
        }

        analyticsService.trackEvent("Attempt to post question with file system url", attemptParams)
    }
}
