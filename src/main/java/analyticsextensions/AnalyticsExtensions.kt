package analyticsextensions

import com.pelnenix.analytics.api.AnalyticsTracker

/** An analytics event of the prep screens: its name and parameters. */
open class AnalyticsEvent(val name: String, val params: Map<String, Any?> = emptyMap())

fun AnalyticsTracker.trackEvent(event: AnalyticsEvent) = trackEvent(event.name, event.params)
