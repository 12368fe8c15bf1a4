/*
 * Adds a page-view helper to AnalyticsService that forwards to trackPage, with the module
 * defaulting to "qa".
 */
package com.pelnenix.qna.analytics

import com.pelnenix.sdk.analytics.AnalyticsService

fun AnalyticsService.trackPageView(pageName: String, contextData: List<String>, module: String = "qa") {
    trackPage(module, pageName, contextData)
}
