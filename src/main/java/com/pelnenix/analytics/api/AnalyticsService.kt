package com.pelnenix.analytics.api

/** Prep's name for the program's analytics tracker. */
typealias AnalyticsService = AnalyticsTracker
