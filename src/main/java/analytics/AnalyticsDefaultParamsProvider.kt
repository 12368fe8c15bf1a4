package analytics

import com.pelnenix.analytics.api.DefaultParamsProvider

/**
 * The app's one DefaultParamsProvider (AnalyticsModule.provideAnalyticsDefaults).
 */
object AnalyticsDefaultParamsProvider : DefaultParamsProvider
