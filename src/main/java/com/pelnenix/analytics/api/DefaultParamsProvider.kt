package com.pelnenix.analytics.api

/**
 * The default parameters of the analytics events, as AnalyticsModule provides them.
 */
interface DefaultParamsProvider
