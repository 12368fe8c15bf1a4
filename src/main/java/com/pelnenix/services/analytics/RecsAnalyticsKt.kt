/*
 * Holds the event names and property keys that RecsAnalytics sends for recommendation display and
 * tap events.
 */
@file:JvmName("RecsAnalyticsKt")

package com.pelnenix.services.analytics

const val evtRecommendationDisplay = "recommendation.display"
const val evtRecommendationSsubjectfiltertTap = "recommendation.subjectfilter.tap"
const val evtRecommendationTap = "recommendation.tap"
const val propSubjectCount = "subject count"
const val propContentType = "content type"
